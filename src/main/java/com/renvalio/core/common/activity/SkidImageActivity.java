/*
 * Shows one image full-screen with a title, taking the large and small image URLs and the title
 * from the launching Intent's "img", "smallImage" and "title" extras. Tapping the image or the
 * back button finishes the activity, and finish fades it out.
 */
package com.renvalio.core.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvalio.core.R;
import com.renvalio.core.common.image.ImageLoaderUtil;

public class SkidImageActivity extends FragmentActivity {

    private ImageView mImgBg;
    private TextView mTvTitle;

    // -----------------功能参数----------------------------------

    private String largeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skid_2);
        init();
    }

    public void init() {

        mImgBg = findViewById(R.id.img_bg);
        mTvTitle = findViewById(R.id.tv_title);
        // A missing extra comes back as null, and setText(null) shows an empty title.
        if (getIntent() != null) {
            largeImage = getIntent().getStringExtra("img");
            String smallImage = getIntent().getStringExtra("smallImage");
            String title = getIntent().getStringExtra("title");
            mTvTitle.setText(title);
            // The small image (or a cached copy of the large one) is shown first, then replaced by
            // the large one once loaded.
            ImageLoaderUtil.showCacheThenLoad(SkidImageActivity.this,
                    largeImage, smallImage, mImgBg);
        }

        mImgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkidImageActivity.this.finish();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkidImageActivity.this.finish();
            }
        });


    }


    @Override
    protected void onDestroy() {
        mImgBg.setVisibility(View.INVISIBLE);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // This call must come right after super.finish() to apply to this exit; 0 gives the screen
        // shown next no enter animation while this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
