/*
 * Binds news-feed items into four row layouts, picking the layout from each item's view type, and
 * turns taps on row children into calls on an OnActionClick callback. The constructor registers
 * the layouts and makes the adapter its own child-click listener. convert fills a row and
 * registers its clickable children only when a callback is already set. onItemChildClick then maps
 * the tapped view's id to one callback method. setActionClick must therefore be called before rows
 * are bound, or those rows stay unclickable until they are bound again.
 */
package com.renvalio.funny.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.renvalio.core.adapter.recycleview.BaseMultiItemQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;
import com.renvalio.core.common.image.ImageLoaderUtil;
import com.renvalio.core.util.StringUtils;
import com.renvalio.funny.R;
import com.renvalio.funny.model.NewsEntity;
import com.renvalio.funny.model.NewsEntityVo;
import com.renvalio.funny.widget.DrawableCenterTextView;

import java.util.List;

/**
 * Items are NewsEntityVo wrappers; every row reads its data from the wrapped NewsEntity.
 */
public class BbsListAdapter extends BaseMultiItemQuickAdapter<NewsEntityVo, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Starts with no data; rows only appear once data is supplied later.
     */
    public BbsListAdapter() {
        super(null);

        // Each view type is paired with its layout, so an item whose type is not registered here
        // has no layout to inflate.
        addItemType(NewsEntityVo.TYPE_IMG_0, R.layout.item_news_1img);
        addItemType(NewsEntityVo.TYPE_IMG_1, R.layout.item_news_1img_2);
        addItemType(NewsEntityVo.TYPE_IMG_3, R.layout.item_news_3imgs);

        addItemType(NewsEntityVo.TYPE_IMG_AD, R.layout.item_news_img_ad);
        // All child clicks come back to this adapter's onItemChildClick, which forwards them to
        // actionClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntityVo item) {
        NewsEntity entity = item.getEntity();
        // May be null or empty; every image slot below checks both before reading an index.
        List<String> imgs_names = entity.getFileInfos();

        switch (helper.getItemViewType()) {
            case NewsEntityVo.TYPE_IMG_0:
                helper.setText(R.id.tv_name, entity.getAuthor());
                helper.setText(R.id.tv_title, entity.getTitle());
                // With type code 1 the content line repeats the title; any other code shows the
                // subtitle.
                if (entity.getTypeCode().equals(1))
                    helper.setText(R.id.tv_content, entity.getTitle());
                else
                    helper.setText(R.id.tv_content, entity.getSubTitle());

                ImageView iv_logo1 = helper.getView(R.id.iv_logo);
                // The avatar is loaded even without an icon URL, so a recycled row shows the
                // placeholder instead of the image the view showed before.
                ImageLoaderUtil.loadSimpleCircleImage(mContext, entity.getAuthorIcon(), iv_logo1);
                ImageView iv_img1 = helper.getView(R.id.iv_img);
                // Only the first file is shown in this layout; the view is hidden when there is
                // none, so a recycled row does not keep an older image.
                if (imgs_names != null && imgs_names.size() > 0) {
                    iv_img1.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadSimpleImage(mContext, imgs_names.get(0), iv_img1);
                } else {
                    iv_img1.setVisibility(View.GONE);
                }

                // The tag view is switched off when the author type name is empty, and only gets
                // text when there is a name to show.
                if (StringUtils.isEmpty(entity.getAuthorTypeName()))
                    helper.setGone(R.id.tv_tag, false);
                else {
                    helper.setGone(R.id.tv_tag, true);
                    helper.setText(R.id.tv_tag, entity.getAuthorTypeName());
                }

                DrawableCenterTextView tv_good1 = helper.getView(R.id.tv_good);
                // Icon and text colour both follow the liked state, so a row that is rebound after
                // a like shows the new state.
                tv_good1.setLeftDrawable(entity.isClicked() ? R.drawable.ic_funny_liked : R.drawable.ic_funny_like);
                tv_good1.setTextColor(ContextCompat.getColor(mContext,
                        entity.isClicked() ? R.color.color_liked : R.color.color_like));
                // Zero counts show as empty text rather than "0"; a count of 12 shows "12".
                helper.setText(R.id.tv_good, entity.getClickNum() == 0 ? "" : String.valueOf(entity.getClickNum()));
                helper.setText(R.id.tv_say, entity.getReplyNum() == 0 ? "" : String.valueOf(entity.getReplyNum()));
                helper.setText(R.id.tv_share, entity.getForwardNum() == 0 ? "" : String.valueOf(entity.getForwardNum()));

                // Without a callback no child listeners are added, which is what keeps
                // onItemChildClick from reaching a null actionClick.
                if (actionClick != null) {
                    helper.addOnClickListener(R.id.tv_good, R.id.tv_say, R.id.tv_share, R.id.rlt_content, R.id.tv_name, R.id.iv_logo);
                }
                break;
            case NewsEntityVo.TYPE_IMG_1:
                helper.setText(R.id.tv_name, entity.getAuthor());
                helper.setText(R.id.tv_title, entity.getTitle());
                if (entity.getTypeCode().equals(1))
                    helper.setText(R.id.tv_content, entity.getTitle());
                else
                    helper.setText(R.id.tv_content, entity.getSubTitle());

                if (StringUtils.isEmpty(entity.getAuthorTypeName()))
                    helper.setGone(R.id.tv_tag, false);
                else {
                    helper.setGone(R.id.tv_tag, true);
                    helper.setText(R.id.tv_tag, entity.getAuthorTypeName());
                }

                ImageView iv_logo = helper.getView(R.id.iv_logo);
                ImageLoaderUtil.loadSimpleCircleImage(mContext, entity.getAuthorIcon(), iv_logo);
                ImageView iv_img = helper.getView(R.id.iv_img);
                if (imgs_names != null && imgs_names.size() > 0) {
                    iv_img.setVisibility(View.VISIBLE);
                    // Same fields as the first layout, but the single image is loaded with
                    // loadSimpleRoundCircleImage10 instead of loadSimpleImage.
                    ImageLoaderUtil.loadSimpleRoundCircleImage10(mContext, imgs_names.get(0), iv_img);
                } else {
                    iv_img.setVisibility(View.GONE);
                }

                DrawableCenterTextView tv_good = helper.getView(R.id.tv_good);
                tv_good.setLeftDrawable(entity.isClicked() ? R.drawable.ic_funny_liked : R.drawable.ic_funny_like);
                tv_good.setTextColor(ContextCompat.getColor(mContext,
                        entity.isClicked() ? R.color.color_liked : R.color.color_like));
                helper.setText(R.id.tv_good, entity.getClickNum() == 0 ? "" : String.valueOf(entity.getClickNum()));
                helper.setText(R.id.tv_say, entity.getReplyNum() == 0 ? "" : String.valueOf(entity.getReplyNum()));
                helper.setText(R.id.tv_share, entity.getForwardNum() == 0 ? "" : String.valueOf(entity.getForwardNum()));

                if (actionClick != null) {
                    helper.addOnClickListener(R.id.tv_good, R.id.tv_say, R.id.tv_share, R.id.rlt_content, R.id.tv_name, R.id.iv_logo);
                }
                break;
            case NewsEntityVo.TYPE_IMG_3:
                helper.setText(R.id.tv_name, entity.getAuthor());
                helper.setText(R.id.tv_title, entity.getTitle());
                if (entity.getTypeCode().equals(1))
                    helper.setText(R.id.tv_content, entity.getTitle());
                else
                    helper.setText(R.id.tv_content, entity.getSubTitle());

                if (StringUtils.isEmpty(entity.getAuthorTypeName()))
                    helper.setGone(R.id.tv_tag, false);
                else {
                    helper.setGone(R.id.tv_tag, true);
                    helper.setText(R.id.tv_tag, entity.getAuthorTypeName());
                }

                ImageView iv_logo2 = helper.getView(R.id.iv_logo);
                ImageLoaderUtil.loadSimpleCircleImage(mContext, entity.getAuthorIcon(), iv_logo2);
                ImageView iv_img_first = helper.getView(R.id.iv_img);
                ImageView iv_img_second = helper.getView(R.id.iv_img2);
                ImageView iv_img_third = helper.getView(R.id.iv_img3);
                // Each of the three slots is shown only when the list reaches its index. For
                // example, two files show the first and second images and hide the third.
                if (imgs_names != null && imgs_names.size() > 0) {
                    iv_img_first.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadSimpleRoundCircleImage10(mContext, imgs_names.get(0), iv_img_first);
                } else {
                    iv_img_first.setVisibility(View.GONE);
                }
                if (imgs_names != null && imgs_names.size() > 1) {
                    iv_img_second.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadSimpleRoundCircleImage10(mContext, imgs_names.get(1), iv_img_second);
                } else {
                    iv_img_second.setVisibility(View.GONE);
                }
                if (imgs_names != null && imgs_names.size() > 2) {
                    iv_img_third.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadSimpleRoundCircleImage10(mContext, imgs_names.get(2), iv_img_third);
                } else {
                    iv_img_third.setVisibility(View.GONE);
                }

                DrawableCenterTextView tv_good3 = helper.getView(R.id.tv_good);
                tv_good3.setLeftDrawable(entity.isClicked() ? R.drawable.ic_funny_liked : R.drawable.ic_funny_like);
                tv_good3.setTextColor(ContextCompat.getColor(mContext,
                        entity.isClicked() ? R.color.color_liked : R.color.color_like));
                helper.setText(R.id.tv_good, entity.getClickNum() == 0 ? "" : String.valueOf(entity.getClickNum()));
                helper.setText(R.id.tv_say, entity.getReplyNum() == 0 ? "" : String.valueOf(entity.getReplyNum()));
                helper.setText(R.id.tv_share, entity.getForwardNum() == 0 ? "" : String.valueOf(entity.getForwardNum()));

                if (actionClick != null) {
                    helper.addOnClickListener(R.id.tv_good, R.id.tv_say, R.id.tv_share, R.id.rlt_content, R.id.tv_name, R.id.iv_logo);
                }
                break;
            // Ad rows set no text; the image is loaded with fit-centre, and it is registered as
            // clickable so taps go to onADItem.
            case NewsEntityVo.TYPE_IMG_AD:
                ImageView iv_img_ad = helper.getView(R.id.iv_img);
                if (imgs_names != null && imgs_names.size() > 0) {
                    iv_img_ad.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadFitCenterImage(mContext, imgs_names.get(0), iv_img_ad);
                } else {
                    iv_img_ad.setVisibility(View.GONE);
                }

                if (actionClick != null) {
                    // Only ad rows register iv_img, so an iv_img tap always means an ad.
                    helper.addOnClickListener(R.id.iv_img, R.id.tv_name, R.id.iv_logo);
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter position of the tapped row, so getItem returns the wrapper that
        // row was bound to.
        NewsEntity entity = getItem(position).getEntity();
        int id = view.getId();
        // rlt_content is only registered on article rows, so this path opens the article's link,
        // while the same link from an ad image goes to onADItem.
        if (id == R.id.rlt_content) {
            actionClick.onItem(entity.getLinkUrl());
        } else if (id == R.id.tv_good) {
            // The position is passed along so the caller can update the like state and count of
            // that row.
            actionClick.onLike(entity, position);
        } else if (id == R.id.tv_say) {
            actionClick.onReply(entity);
        } else if (id == R.id.tv_share) {
            actionClick.onShare(entity);
        } else if (id == R.id.iv_img) {
            actionClick.onADItem(entity.getLinkUrl());
        } else if (id == R.id.iv_logo) {//点击头像
            actionClick.onHeadClick(entity);
        } else if (id == R.id.tv_name) {
            actionClick.onHeadClick(entity);
        }
    }

    /**
     * Receives the actions the rows can trigger; each method gets the tapped row's entity or its
     * link URL.
     */
    public interface OnActionClick {
        void onItem(String linkUrl);

        void onLike(NewsEntity entity, int pos);

        void onReply(NewsEntity entity);

        void onShare(NewsEntity entity);

        void onADItem(String url);

        /**
         * 点击作者头像信息
         */
        void onHeadClick(NewsEntity entity);
    }

    /**
     * Null until setActionClick is called; convert checks it before adding child listeners.
     */
    private OnActionClick actionClick;

    public void setActionClick(OnActionClick actionClick) {
        this.actionClick = actionClick;
    }
}
