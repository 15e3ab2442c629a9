/*
 * Shows articles as a stack of swipeable cards and pages through them with WeiboApi, which reports
 * back through onArticleList. init wires the card panel and the SmileView buttons, and initData
 * then installs the adapter, creates the api and requests page 1; the card listeners use both. The
 * page field is shared by paging, pull-to-refresh, resume reloads and onArticleList: 0 marks a
 * pending replacement of the cards, and a failed request steps it back. A vanished card with a
 * type above zero counts as a like and any other as a dislike; it plays the SmileView animation,
 * logs an event and sends the attitude to the server.
 */
package com.renvalio.funny;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.renvalio.common.config.AppConfig;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;
import com.renvalio.core.base.BaseLazyFragment;
import com.renvalio.core.common.analyze.AnalyzeTools;
import com.renvalio.core.common.image.ImageLoaderUtil;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.common.okhttp.ResponseResultCallback;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.StringUtils;
import com.renvalio.core.widget.smartrefresh.SmartRefreshLayout;
import com.renvalio.funny.model.ArticleEntity;
import com.renvalio.funny.model.ArticleEntityVo;
import com.renvalio.funny.repository.DataCacheHelper;
import com.renvalio.funny.repository.DataChangeHelper;
import com.renvalio.funny.repository.IDataWeibo;
import com.renvalio.funny.repository.WeiboApi;
import com.renvalio.funny.util.MediaUtils;
import com.renvalio.funny.widget.SmileView;
import com.renvalio.funny.widget.cardslid.CardAdapter;
import com.renvalio.funny.widget.cardslid.CardSlidePanel;
import cn.jzvd.Jzvd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TiktokFragment extends BaseLazyFragment implements IDataWeibo {

    /**
     * Set only by doReflush; until then onArticleList has no spinners to stop.
     */
    SmartRefreshLayout refreshLayout;
    ImageView tv_publish;
    private WeiboApi api;

    /**
     * Number of the last page requested; when it is 0, the next non-empty result replaces the
     * cards instead of appending.
     */
    int page = 1;
    public static TiktokFragment newInstance() {
        return new TiktokFragment();
    }

    /**
     * Created in initData, so it is null until then; OnParentDoubleClick checks for that.
     */
    CardSlidAdapter newsAdapter;
    private CardSlidePanel cardSlidePanel;

    @Override
    public int setBaseContentView() {
        return R.layout.fragment_tiktok;
    }

    /**
     * Like and dislike buttons; they also replay their animation for every card that vanishes,
     * whether by swipe or by button.
     */
    private SmileView mSmileView;


    @Override
    public void init() {
        tv_publish = findViewById(R.id.tv_publish);
        mSmileView = findViewById(R.id.smile_view);

        cardSlidePanel = findViewById(R.id.image_slide_panel);

        CardSlidePanel.CardSwitchListener cardSwitchListener = new CardSlidePanel.CardSwitchListener() {

            @Override
            public void onShow(int index ,View view) {
                // Remembered so the collect button can tell that a card has been shown.
                currentEntity =  newsAdapter.getItem(index).getEntity();
                // load the next page when the shown card is close to the end of the list
                if(index>=newsAdapter.getCount()-4 && index<= newsAdapter.getCount()-2) {
                    // With 10 cards loaded, showing index 6, 7 or 8 each increments page and
                    // requests that page.
                    page++;
                    api.getArticleList(page, TiktokFragment.this);
                    Log.w("Card", "getRecommendList-----");
                }
            }

            @Override
            public void onCardVanish(int index, int type,View view) {
                // The card view is cleared of its click handler and its Ken Burns motion is
                // stopped as it leaves.
                KenBurnsView imageView = view.findViewById(R.id.iv_image);
                imageView.setOnClickListener(null);
                imageView.pause();
                ArticleEntity entity = newsAdapter.getItem(index).getEntity();
                // The buttons pass 0 for dislike and 1 for like; a type at or below 0 is treated
                // as a dislike.
                if (type <= 0) {
                    mSmileView.doLike(false);
                    mSmileView.disLikeAnimation();

                    AnalyzeTools.getInstance().onEvent(getContext(), "WB_CIRCLR", "dislike");
                } else if(type>0) {
                    AnalyzeTools.getInstance().onEvent(getContext(), "WB_CIRCLR", "like");
                    mSmileView.doLike(true);
                    mSmileView.likeAnimation();
                }
                // The server receives 1 for a like and 2 for a dislike; the reply is only logged.
                api.attitudeArtical(entity.getArticleId(), type<=0?2:1, new ResponseResultCallback() {
                    @Override
                    public void onHttpResponse(boolean success, BaseResponse response, String msg) {
                        Log.w("XX","attitudeArtical success==="+success+";---"+response.toString());
                    }
                });

            }
        };


        // Buttons go through the same vanish path as a swipe, so onCardVanish handles both.
        mSmileView.setOnItemClickListener(new SmileView.OnItemClickListener() {
            @Override
            public void onLike() {
                cardSlidePanel.vanishOnBtnClick(1);
            }

            @Override
            public void onDislike() {
                cardSlidePanel.vanishOnBtnClick(0);
            }
        });
        // The listener is in place before initData sets the adapter, so the first shown card is
        // reported.
        cardSlidePanel.setCardSwitchListener(cardSwitchListener);
    }


    @Override
    protected void initData() {
        // Installing the adapter starts the panel from an empty list; cards appear when the first
        // page arrives.
        newsAdapter = new CardSlidAdapter();
        cardSlidePanel.setAdapter(newsAdapter);

        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppConfig.isLogin()) {
                    toast("绑定账号后才可以发布哦！");
                }
                AnalyzeTools.getInstance().onEvent(getContext(), "WB_CIRCLR", "publish");

            }
        });

        findViewWithClick(R.id.tv_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No card has been shown yet, so there is nothing to collect.
                if(currentEntity == null) {
                    return;
                }
                toast("已收藏");
                AnalyzeTools.getInstance().onEvent(getContext(), "WB_CIRCLR", "collect");
            }
        });

        // Created before the first request; onShow, onCardVanish, doReflush, onResume and
        // OnParentDoubleClick all use this instance.
        api = new WeiboApi();
        // This first request uses page 1, so results are appended to the still empty adapter.
        api.getArticleList(page, this);
    }
    /**
     * Pull-to-refresh entry. The layout is kept so onArticleList can stop its refresh and
     * load-more spinners when the response arrives. Page 0 asks for the first page and makes its
     * cards replace those shown.
     */
    public void doReflush(SmartRefreshLayout layout) {
        refreshLayout = layout;
        page = 0;
        api.getArticleList(1, TiktokFragment.this);
    }

    /**
     * Entity of the card last shown; null until the first onShow.
     */
    ArticleEntity currentEntity;

    @Override
    public void onResume() {
        super.onResume();
        // A "publish" entry in the shared cache triggers one reload of page 1 that replaces the
        // cards. Removing it first stops the next resume from reloading again.
        if(DataCacheHelper.getInstance().get("publish")!=null) {
            DataCacheHelper.getInstance().remove("publish");
            // The dialog is closed in onArticleList, whatever the result.
            showLoadingDialog("加载中...");

            page = 0;
            api.getArticleList(1, TiktokFragment.this);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onDestroy() {
        // Players are released before the fragment's own teardown runs.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onArticleList(boolean success, List<ArticleEntity> dataList) {
        // Spinners are stopped first, whatever the outcome of the request.
        if(refreshLayout!=null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if(success){
            if(dataList!=null) {
                if(dataList.size() >0) {
                    List<ArticleEntityVo> datas = DataChangeHelper.changeArticleEntity(dataList);
                    // Only page 0 replaces the list: a reload sets it while it asks for page 1,
                    // which it then counts as loaded. Page 1 asked after the end appends, as
                    // every other page does.
                    if(page==0) {
                        page = 1;
                        newsAdapter.setNewDatas(datas);
                    }else{
                        newsAdapter.addDatas(datas);
                    }
                }else{
                    // No more results, so page goes back to 0; the next onShow request then asks
                    // for page 1 again.
                    page = 0;
                }

            }else{
                page = 0;
            }

        }else {
            // A failed request undoes the increment so the same page is asked again, and page
            // never drops below 0.
            if(page>0)
                page--;
        }
        closeLoadingDialog();
        if(!success) {
            // Only a failed request shows this hint; an empty or null list stays silent.
            toast("暂无数据");
        }
    }

    @Override
    public boolean onBackPressed() {
        LogUtils.e("XX",getClass().getSimpleName()+"-----onBackPressed");
        // A video in fullscreen handles back first, and the fragment stops there.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void OnParentDoubleClick() {
        super.OnParentDoubleClick();
        // Only an empty stack triggers a reload: page 1 is requested and, since page is 1, its
        // cards are appended to the empty adapter.
        if(newsAdapter!=null && newsAdapter.getCount()==0) {
            page = 1;
            api.getArticleList(page, TiktokFragment.this);
        }
    }


    /**
     * Feeds CardSlidePanel from a list of ArticleEntityVo; the panel reuses card views and fills
     * them through bindView.
     */
    class CardSlidAdapter extends CardAdapter {
        List<ArticleEntityVo> dataList = new ArrayList<>();
        public void addDatas(List<ArticleEntityVo> list) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
        public void setNewDatas(List<ArticleEntityVo> list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_article_image;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public void bindView(View view, int index) {
            // The view holder is cached in the view's tag, so a reused card view skips creating it
            // again.
            Object tag = view.getTag();
            BaseViewHolder viewHolder;
            if (tag != null) {
                viewHolder = (BaseViewHolder) tag;
            } else {
                viewHolder = new BaseViewHolder(view);
                view.setTag(viewHolder);
            }
            convert(viewHolder,getItem(index));
        }

        @Override
        public ArticleEntityVo getItem(int index) {
            return dataList.get(index);
        }

        protected void convert(BaseViewHolder viewHolder, ArticleEntityVo entityVo) {
            ArticleEntity item = entityVo.getEntity();
            viewHolder.setText(R.id.tv_name,item.getUserName());
            KenBurnsView imageView = viewHolder.getView(R.id.iv_image);
            // The item the card is bound to, so a frame that comes late can tell it is still wanted.
            imageView.setTag(R.id.iv_image, entityVo);
            ImageView img_play = viewHolder.getView(R.id.img_play);
            // Either the item's image list or, when that list is null, a list holding the cover
            // URL.
            ArrayList<String> images = handleImages(item.getImages(), item.getImgServerUrl());
            String pic = item.getImgServerUrl();

            viewHolder.setVisible(R.id.tv_content,false);
            // Type 1 shows a fitted cover with a title, type 3 shows text only over a placeholder,
            // and any other type is shown as video with a play icon.
            if(item.getType() == 1) {
                viewHolder.setText(R.id.tv_title,item.getTitle());
                viewHolder.setTextColor(R.id.tv_title, getContext().getColor(R.color.white));
                img_play.setVisibility(View.GONE);
                ImageLoaderUtil.loadFitCenterImage(getContext(), pic, imageView);
            }else if(item.getType() == 3) {
                viewHolder.setVisible(R.id.tv_content,true);
                viewHolder.setText(R.id.tv_content,item.getContent());
                img_play.setVisibility(View.GONE);
                imageView.setImageDrawable(ImageLoaderUtil.getPlaceholderColor(getContext()));
            }else {
                viewHolder.setTextColor(R.id.tv_title, getContext().getColor(R.color.white));
                viewHolder.setText(R.id.tv_title,item.getTitle());
                img_play.setVisibility(View.VISIBLE);
                String videoUrl = item.getVideoUrl();
                // With no cover URL, a frame is taken from the video. The frame loads
                // asynchronously over the placeholder and is skipped if no file comes back or the
                // card was bound to another item meanwhile.
                if (StringUtils.isEmpty(pic) && !StringUtils.isEmpty(videoUrl)) {
                    Glide.with(getContext()).clear(imageView);
                    imageView.setImageDrawable(ImageLoaderUtil.getPlaceholderColor(getContext()));
                    MediaUtils.getImageForVideo(videoUrl, new MediaUtils.OnLoadVideoImageListener() {
                        @Override
                        public void onLoadImage(File file) {
                            if(file!=null && file.exists() && imageView.getTag(R.id.iv_image) == entityVo) {
                                ImageLoaderUtil.loadSimpleImage(getContext(),file.getAbsolutePath(), imageView);
                            }
                        }
                    });
                }else{
                    ImageLoaderUtil.loadSimpleImage(getContext(),pic, imageView);
                }
            }
            // Type 2 opens fullscreen video; type 1 opens a detail activity looked up by class
            // name, and any exception from that is only printed. Other types do nothing on click.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyzeTools.getInstance().onEvent(getContext(), "WB_CIRCLR", "click");
                    if(item.getType() == 2) {
                        MediaUtils.startTikTokFullscreen(getContext(),item.getVideoUrl(),item.getImgServerUrl());
                    }else if(item.getType() == 1) {
                       try {
                           Intent intentGame = new Intent(getActivity(), Class.forName("com.renvalio.game.old.GameDetailActivity"));
                           intentGame.putExtra("gameid_discover",item.getArticleId().intValue());
                           startActivity(intentGame);
                       }catch (Exception e) {
                           e.printStackTrace();
                       }
                    }
                }
            });
            // The Ken Burns motion runs only when the cover URL is recognised as an image;
            // otherwise it is paused.
            if (!StringUtils.isEmpty(pic) && MediaUtils.checkMediaType(pic) == MediaUtils.MEDIA_TYPE_IMAGE) {
                imageView.resume();

            }else{
                imageView.pause();
            }
            ImageView iv_logo = viewHolder.getView(R.id.iv_logo);
            ImageLoaderUtil.loadSimpleCircleImage(getContext(),item.getUserIcon(), iv_logo);
            viewHolder.setText(R.id.tv_name,item.getUserName());
            // Counts above 999 show "999+", counts from 1 to 999 show the number, and 0 or less
            // show nothing; 1500 gives "999+".
            String likeCount = "";
            if(item.getLikeCount()>999) {
                likeCount = "999+";
            }else if(item.getLikeCount()>0) {
                likeCount = String.valueOf(item.getLikeCount());
            }
            viewHolder.setText(R.id.tv_like_count, likeCount );
            // Text items and items with at most one image take the first branch; otherwise the
            // badge gets the image count, so 3 images show "3".
            if(3 == item.getType()  || images==null || images.size() <=1) {
                viewHolder.setGone(R.id.tv_count,false);
            }else{
                viewHolder.setGone(R.id.tv_count,true);
                viewHolder.setText(R.id.tv_count, String.valueOf(images.size()));
            }


            iv_logo.setOnClickListener(v-> {
                // Without an icon URL there is nothing to enlarge.
                if( StringUtils.isEmpty(item.getUserIcon())) {
                    return;
                }
                FunnyActivityStarter.jumpToSingleBigImage(getActivity(),v,item.getUserIcon());
            });
        }

        /**
         * Returns a new list holding the given images, or, only when they are null, the cover URL
         * if it is not empty; null images with an empty cover give an empty list.
         */
        private ArrayList<String> handleImages(List<String> images, String imageUrl) {
            int size = 1;
            if(images!=null) {
                size+=images.size();
            }
            ArrayList<String> realImages = new ArrayList<>(size);
            if(images!=null && images.size() >=0) {
                realImages.addAll(images);
            }else{
                if(!StringUtils.isEmpty(imageUrl))
                    realImages.add(imageUrl);
            }
            return realImages;
        }


    }

}
