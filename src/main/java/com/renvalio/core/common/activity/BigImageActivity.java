/*
 * Shows a full-screen, horizontally paged gallery of image URLs and lets the user save one to the
 * device's media store. The static share() launcher passes the list and a start index in the
 * Intent, with a shared-element transition. initView reads them back and sets up a RecyclerView
 * with a PagerSnapHelper, so each swipe lands on one image and the "[ n / total ]" counter follows
 * the snapped page. ImgAdapter loads each URL with Glide and closes the viewer on tap. On a long
 * press it offers to save the image, which fetches the bitmap again and writes it as a JPEG.
 */
package com.renvalio.core.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.renvalio.core.R;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends AppCompatActivity {
    /**
     * IMG_KEY carries the URL list and IMG_POSITION the zero-based starting index from share() to
     * initView.
     */
    public static final String IMG_KEY = "IMG_KEY";
    public static final String IMG_POSITION = "IMG_POSITION";
    public static final String IMG_CURRENT_POSITION = "IMG_CURRENT_POSITION";
    TextView tv_index;
    RecyclerView rvPreview;

    private PagerSnapHelper snapHelper;

    private int enterPosition;
    /**
     * Zero-based index of the page now shown; it starts at enterPosition, is updated by the snap
     * helper, and is shown one-based in the counter.
     */
    private int currentPosition;
    private List<String> imgList;
    private ImgAdapter imgAdapter;
    int total = 0;


    /**
     * The view is the tapped thumbnail and becomes the shared element under the name "share";
     * position is the zero-based index of the image to open on.
     */
    public static void share(Activity activity,View view, int position, ArrayList<String> dataImgList) {
        Intent intent = new Intent(activity, BigImageActivity.class);
        intent.putStringArrayListExtra(IMG_KEY, dataImgList);
        intent.putExtra(IMG_POSITION, position);
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity,view,"share");
        activity.startActivity(intent,activityOptions.toBundle());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made translucent and styled by QMUI before the layout is inflated.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.activity_big_image);
        initView();
    }

    private void initView() {
        tv_index = findViewById(R.id.tv_index);
        rvPreview = findViewById(R.id.rv_preview);
        imgList = getIntent().getStringArrayListExtra(IMG_KEY);
        enterPosition = getIntent().getIntExtra(IMG_POSITION, 0);
        currentPosition = enterPosition;
        // With a null list, total falls back to 1; with a single image the counter is hidden
        // because there is nothing to page through.
        total = imgList == null ? 1 : imgList.size();
        if (total <= 1) {
            tv_index.setVisibility(View.GONE);
        }
        // The snap target is recorded when a fling picks it and again as the page settles after a
        // fling or a slow drag, which keeps the counter in step with swipes without a scroll
        // listener.
        snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // The fling's target page is known before scrolling starts, so the counter updates
                // as soon as the finger lifts, e.g. a fast swipe forward from index 1 of 5 shows
                // "[ 3 / 5 ]".
                currentPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                tv_index.setText("[ " + (currentPosition + 1) + " / " + total + " ]");
                return currentPosition;
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                View snapView = super.findSnapView(layoutManager);
                // findSnapView can return null when no child is laid out, so the counter changes
                // only when a view was found.
                if (snapView != null) {
                    currentPosition = layoutManager.getPosition(snapView);
                    tv_index.setText("[ " + (currentPosition + 1) + " / " + total + " ]");
                }
                return snapView;
            }
        };
        snapHelper.attachToRecyclerView(rvPreview);

        imgAdapter=new ImgAdapter(imgList);

        rvPreview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvPreview.setAdapter(imgAdapter);
        imgAdapter.bindToRecyclerView(rvPreview);
        // Jumps straight to the tapped image without an animated scroll, so the gallery opens on
        // that image rather than on the first one.
        rvPreview.scrollToPosition(enterPosition);


        // Sets the counter for the entry page because no snap has happened yet, e.g. entering at
        // index 2 of 5 shows "[ 3 / 5 ]".
        tv_index.setText("[ " + (currentPosition + 1) + " / " + total + " ]");
    }

    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImgAdapter(List<String> dataList) {
            super(R.layout.item_big_image, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, final String item) {
            ImageView img = holder.getView(R.id.iv_img);
            // When a holder is reused, Glide replaces that ImageView's earlier request with the
            // new URL's load.
            Glide.with(mContext)
                    .load(item)
                    .into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap leaves the viewer the same way the back key does.
                    onBackPressed();
                }
            });
            img.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The save menu opens only while the write permission is held. Otherwise the
                    // system prompt is requested with code 11 and nothing else happens, so the
                    // user must long-press again after granting.
                    if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED) {
                        new QMUIDialog.MenuDialogBuilder(BigImageActivity.this)
                                .addItem("保存图片", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        // The image is fetched again as a Bitmap instead of being
                                        // read from the ImageView; onResourceReady runs once Glide
                                        // has decoded it.
                                        Glide.with(BigImageActivity.this)
                                                .asBitmap()
                                                .load(item)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        ContentValues values = new ContentValues();
                                                        // The name and the description each call
                                                        // currentTimeMillis separately, so they can differ
                                                        // by a millisecond; the timestamp keeps names
                                                        // distinct between saves.
                                                        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis());
                                                        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "qrcode_" + System.currentTimeMillis());
                                                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                                                        // The insert creates an empty media entry and
                                                        // returns its Uri; the bytes are then written
                                                        // through a stream opened on that Uri.
                                                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                                        try {
                                                            OutputStream os = getContentResolver().openOutputStream(uri);
                                                            // A false return from compress is turned into an
                                                            // exception, so it takes the same cleanup path as a
                                                            // stream error.
                                                            if (!resource.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                                                                throw new IOException("image not written");
                                                            }
                                                            os.close();
                                                            Toast.makeText(BigImageActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            if (uri != null) {
                                                                // Deleting the entry inserted above keeps a failed
                                                                // save from leaving an empty image behind.
                                                                getContentResolver().delete(uri, null, null);
                                                            }
                                                            Toast.makeText(BigImageActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                })
                                .show();
                    } else {
                        ActivityCompat.requestPermissions(((Activity) mContext), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                    }
                    // Returning true consumes the long press, so releasing the finger does not
                    // also click the image and close the viewer.
                    return true;
                }
            });
        }
    }
}
