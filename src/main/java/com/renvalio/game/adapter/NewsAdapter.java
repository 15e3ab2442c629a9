/*
 * Binds one NewsEntity per row of the item_news_image layout: convert sets the title, resizes the
 * image to the screen width, shows or hides the description according to the subtitle, and toggles
 * the play icon from the bbs type.
 */
package com.renvalio.game.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;
import com.renvalio.core.util.ScreenUtil;
import com.renvalio.core.util.StringUtils;
import com.renvalio.funny.model.NewsEntity;
import com.renvalio.game.R;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());

        ImageView imageView = helper.getView(R.id.iv_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            // Image spans the screen width with a 5:2 aspect ratio
            layoutParams.width = ScreenUtil.getScreenWidth(mContext);
            // With a screen width of 1080 pixels this gives 1080 * 2 / 5 = 432; integer division
            // drops any remainder, so 1081 also gives 432.
            layoutParams.height = layoutParams.width * 2 / 5;
            imageView.setLayoutParams(layoutParams);
        }
        // An empty subtitle passes false for the description view and leaves its old text in
        // place; only a non-empty subtitle passes true and is written into the view.
        if (StringUtils.isEmpty(item.getSubTitle())) {
            helper.setGone(R.id.tv_desc, false);
        } else {
            helper.setGone(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, item.getSubTitle());
        }
        helper.setVisible(R.id.img_play, item.getBbsType().equals("2"));
    }
}
