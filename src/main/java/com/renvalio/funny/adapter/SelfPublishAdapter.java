/*
 * Binds the user's own published articles into one row layout. Each row shows a date heading that
 * appears only on the first row holding that date, up to three images or a video thumbnail, and
 * the review state. The timeTitle map ties each date to the row that claimed it; setNewData resets
 * the map, and createDayStr reads and fills it during convert. Delete and image taps go to an
 * optional onItemDeleteClick callback, which must be set before rows are bound to make them
 * clickable.
 */
package com.renvalio.funny.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;
import com.renvalio.core.common.image.ImageLoaderUtil;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.StringUtils;
import com.renvalio.core.util.TextUtil;
import com.renvalio.funny.R;
import com.renvalio.funny.model.ArticleEntity;
import com.renvalio.funny.model.SelfArticalEntityVo;
import com.renvalio.funny.util.MediaUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfPublishAdapter extends BaseQuickAdapter<SelfArticalEntityVo, BaseViewHolder> {
    public SelfPublishAdapter() {
        super(R.layout.item_publish_weibo_self);
    }

    /**
     * Null means rows get no delete or image listeners.
     */
    onItemDeleteClick click;

    public void setOnItemDeleteClick(onItemDeleteClick click) {
        this.click = click;
    }

    /**
     * Each date title with the row that showed it first. It is cleared only in setNewData, so
     * appended pages leave the date blank on their rows of a date already shown, while the row
     * that showed it first shows it again when bound again after scrolling.
     */
    Map<String, SelfArticalEntityVo> timeTitle = new HashMap<>();

    @Override
    public void setNewData(List<SelfArticalEntityVo> data) {
        // Cleared before the new list is bound. Otherwise the old row objects would still own
        // their dates, and the new rows with those dates would show a blank heading.
        timeTitle.clear();
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfArticalEntityVo item) {
        ArticleEntity entity = item.getEntity();
        ImageView iv = helper.getView(R.id.iv_goods);
        // The row iv is bound to, so a thumbnail that comes late can tell it is still wanted.
        iv.setTag(R.id.iv_goods, item);
        ImageView iv_goods2 = helper.getView(R.id.iv_goods2);
        ImageView iv_goods3 = helper.getView(R.id.iv_goods3);
        ImageView iv_type = helper.getView(R.id.iv_type);

        TextView tv_date = helper.getView(R.id.tv_date);

        LogUtils.w("XX", item.getTimeHead() + "--" + item.getTimeBody());
        createDayStr(tv_date, item);
        // The type marker shows only for entity type 2.
        iv_type.setVisibility(item.getEntity().getType() == 2 ? View.VISIBLE : View.GONE);
        // One placeholder colour is used for every image slot loaded in this row.
        ColorDrawable colorDrawable = ImageLoaderUtil.getPlaceholderColor(mContext);
        if (entity.getImages() != null) {
            int size = entity.getImages().size();

            // With an empty image list the main image falls back to the server image URL. For
            // example, one image fills iv and hides the second and third slots.
            if (size > 0) {
                ImageLoaderUtil.loadSimpleImage(mContext, entity.getImages().get(0), iv, colorDrawable);
            } else {
                ImageLoaderUtil.loadSimpleImage(mContext, entity.getImgServerUrl(), iv, colorDrawable);
            }

            if (size > 1) {
                iv_goods2.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadSimpleImage(mContext, entity.getImages().get(1), iv_goods2, colorDrawable);
            } else {
                iv_goods2.setVisibility(View.GONE);
            }

            if (size > 2) {
                iv_goods3.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadSimpleImage(mContext, entity.getImages().get(2), iv_goods3, colorDrawable);
            } else
                iv_goods3.setVisibility(View.GONE);
        } else {
            // The video thumbnail is only looked up when there is no server image and there is a
            // video URL. Until it comes, iv shows the placeholder; a thumbnail that arrives after
            // the holder has been rebound to another row is dropped.
            if (StringUtils.isEmpty(entity.getImgServerUrl()) && !StringUtils.isEmpty(entity.getVideoUrl())) {
                // Cancels any Glide load still pending on a recycled view, so it cannot replace
                // the placeholder set next.
                Glide.with(mContext).clear(iv);
                iv.setImageDrawable(colorDrawable);
                MediaUtils.getImageForVideo(entity.getVideoUrl(), new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file) {
                        // The tag check compares identity with the item captured at bind time, so
                        // a rebound holder ignores the file.
                        if (file != null && file.exists() && iv.getTag(R.id.iv_goods) == item) {
                            ImageLoaderUtil.loadSimpleImage(mContext, file.getAbsolutePath(), iv);

                        }
                    }
                });
            } else {
                ImageLoaderUtil.loadSimpleImage(mContext, entity.getImgServerUrl(), iv, colorDrawable);
            }


            // With no image list only the main slot is used.
            iv_goods2.setVisibility(View.GONE);
            iv_goods3.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_title, entity.getTitle());
        // State 0 shows the pending-review label. State 2 passes the rejection reason and a fixed
        // rejection label to getFirstNoBlankString. Every other state clears the text so a
        // recycled row shows nothing.
        if (entity.getState() == 0) {
            helper.setText(R.id.tv_state, "待审核");
        } else if (entity.getState() == 2) {
            helper.setText(R.id.tv_state, StringUtils.getFirstNoBlankString(entity.getReason(), "审核不通过"));
        } else helper.setText(R.id.tv_state, "");

        // Listeners are replaced on every bind, so they always capture the current row's entity.
        if (click != null) {
            helper.getView(R.id.tv_tag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows any shifts in the list since then.
                    click.ondelete(entity, helper.getAdapterPosition());
                }
            });

            View ctl_images = helper.getView(R.id.ctl_images);
            ctl_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onImageClick(entity, ctl_images, helper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * The key joins head and body directly. The shown text puts the head, a newline, then the
     * body, passing 0.5f as the relative size. If row A claims key K first, a later row B with K
     * shows nothing, while A shows K again when it is rebound.
     */
    private void createDayStr(TextView tv_date, SelfArticalEntityVo item) {
        String title = item.getTimeHead() + item.getTimeBody();
        SpannableString spannableString = TextUtil.relativeSizeSpannableString(item.getTimeHead() + "\n", item.getTimeBody(), 0.5f);
        if (timeTitle.containsKey(title) && timeTitle.get(title) != item) {
            tv_date.setText("");
        } else {
            timeTitle.put(title, item);
            tv_date.setText(spannableString);
        }
    }

    /**
     * ondelete is fired from the tv_tag view. onImageClick is fired from the ctl_images container
     * and also receives that view.
     */
    public interface onItemDeleteClick {
        void ondelete(ArticleEntity item, int position);

        void onImageClick(ArticleEntity item, View view, int position);
    }
}
