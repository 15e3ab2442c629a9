/*
 * Builds the home page's "window" views in code: for a window bean and its resource list,
 * `inflate` picks a layout from the window's deal param and the login flag, then wraps the result.
 * The fixed layouts (one to six images, or a carousel) are built from image views whose heights
 * are fractions of the screen width, while the grid style lists every resource with its name and
 * icon. `inflate` then adds an optional spacer strip and title bar on top and sets a white or
 * split-line background. The context, screen width, inflater and spacer height are set once in the
 * constructor and shared by every builder. The image-based builders call `isResourceEffective` to
 * reject whole windows, `createResourceImageView` to make each tile and `needSplitLine` to choose
 * tile backgrounds.
 */
package com.renvalio.game.homepage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvalio.common.config.AppConfig;
import com.renvalio.common.model.ResourceBean;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.adapter.recycleview.BaseViewHolder;
import com.renvalio.core.common.image.ImageLoaderUtil;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.ScreenUtil;
import com.renvalio.core.util.StringUtils;
import com.renvalio.game.R;
import com.renvalio.game.widget.CirclePageIndicator;
import com.renvalio.game.widget.ClickImageView;
import com.renvalio.game.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 首页窗口动态创建器
 */
public class HpViewInflater {
    /**
     * Used only by `createTitileView` to inflate the title layout.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Screen width in pixels, read once at construction. Every fixed layout height is
     * `mScreenWidth * N / 720`, so a later change in width is not reflected in views built
     * afterwards.
     */
    private int mScreenWidth;
    private Context mContext;
    /**
     * Height in pixels of the spacer strip added above a window. The constructor always replaces
     * the initial 0 with 10dp converted to pixels.
     */
    private int space = 0;

    /**
     * The context must be an Activity for any window rendered in the grid style, because
     * `createViewMore` casts it. Views built here keep this context.
     */
    public HpViewInflater(Context mContext) {
        this.mContext = mContext;
        this.mScreenWidth = ScreenUtil.getScreenWidth(mContext);
        this.mLayoutInflater = LayoutInflater.from(mContext);
        space = ScreenUtil.dp2px(this.mContext, 10);
    }

    /**
     * 根据窗口资源数据构造窗口视图
     *
     * @param windowBean     首页窗口模块
     * @param resourceBeans 窗口资源列表
     * @return 窗口视图，无法构造时返回 null
     */
    public View inflate(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        // A null or empty list returns null at the final else without touching `windowBean`. Past
        // this check `windowBean` must be non-null, since `getDealParam()` is called on it.
        if (resourceBeans != null && !resourceBeans.isEmpty()) {

            // Stays null when no code matches or when the chosen builder rejects the data. Either
            // way the whole window is dropped by the check after the title is built.
            View bodyView = null;

            // Two separate code tables are used: five-digit codes when `isLogin()` returns false,
            // four-digit codes otherwise. A code from the other table matches nothing, and the
            // window yields null.
            if (!AppConfig.isLogin()) {      //true 已登入     false  未登入

                if ("20001".equals(windowBean.getDealParam())) {//窗口渲染为模块样式

                    // Grid style: every resource is shown, with no per-item validity check.
                    bodyView = this.createViewMore(windowBean, resourceBeans);

                } else if ("30001".equals(windowBean.getDealParam())) {//窗口渲染为两列样式

                    // The two-column style still needs at least two valid resources. Extra
                    // resources beyond the second are ignored.
                    bodyView = this.createView2(windowBean, resourceBeans);

                } else if ("10001".equals(windowBean.getDealParam())) {//窗口渲染为viewpage 样式

                    // Carousel style: one page per resource whose image view could be created.
                    bodyView = this.createView_viewpager(windowBean, resourceBeans);

                } else if ("40001".equals(windowBean.getDealParam())) {//窗口渲染为三列样式

                    bodyView = this.createView3(windowBean, resourceBeans);

                } else if ("90001".equals(windowBean.getDealParam())) {//窗口渲染为自动布局样式

                    // Auto layout picks the builder from the list size. For example, 4 resources
                    // go to `createView4`, and 7 or more go to `createView6`, which uses only the
                    // first six.
                    if (1 == resourceBeans.size()) {   //一个图

                        bodyView = this.createView1(windowBean, resourceBeans);

                    } else if (2 == resourceBeans.size()) {  //两个图

                        bodyView = this.createView2(windowBean, resourceBeans);

                    } else if (3 == resourceBeans.size()) {  // 三个图

                        bodyView = this.createView3(windowBean, resourceBeans);

                    } else if (4 == resourceBeans.size()) {  //四个图

                        bodyView = this.createView4(windowBean, resourceBeans);

                    } else if (5 == resourceBeans.size()) { //五个图

                        bodyView = this.createView5(windowBean, resourceBeans);

                    } else if (resourceBeans.size() >= 6) {   //六个图

                        bodyView = this.createView6(windowBean, resourceBeans);

                    }
                }
            } else {


                // Same mapping as the branch above, with the four-digit codes.
                if ("2000".equals(windowBean.getDealParam())) {//窗口渲染为模块样式(已登入)

                    bodyView = this.createViewMore(windowBean, resourceBeans);

                } else if ("3000".equals(windowBean.getDealParam())) {//窗口渲染为两列样式(已登入)

                    bodyView = this.createView2(windowBean, resourceBeans);

                } else if ("1000".equals(windowBean.getDealParam())) {//窗口渲染为viewpage 样式(已登入)

                    bodyView = this.createView_viewpager(windowBean, resourceBeans);

                } else if ("4000".equals(windowBean.getDealParam())) {//窗口渲染为三列样式(已登入)

                    bodyView = this.createView3(windowBean, resourceBeans);

                } else if ("9000".equals(windowBean.getDealParam())) {//窗口渲染为自动布局样式(已登入)

                    if (1 == resourceBeans.size()) {   //一个图

                        bodyView = this.createView1(windowBean, resourceBeans);

                    } else if (2 == resourceBeans.size()) {  //两个图

                        bodyView = this.createView2(windowBean, resourceBeans);

                    } else if (3 == resourceBeans.size()) {  // 三个图

                        bodyView = this.createView3(windowBean, resourceBeans);

                    } else if (4 == resourceBeans.size()) {  //四个图

                        bodyView = this.createView4(windowBean, resourceBeans);

                    } else if (5 == resourceBeans.size()) { //五个图

                        bodyView = this.createView5(windowBean, resourceBeans);

                    } else if (resourceBeans.size() >= 6) {   //六个图

                        bodyView = this.createView6(windowBean, resourceBeans);

                    }
                }

            }


            // The title is built before the body is checked, so a valid title is discarded when
            // the body is null.
            View titleView = this.createTitileView(windowBean);

            if (bodyView == null) return null;

            View spaceView = null;
            // Any `dealFlag` other than 1 puts a spacer strip, `space` pixels tall, above the
            // window.
            if (windowBean.getDealFlag() != 1) {//非1时在顶部添加间隔视图
                spaceView = new View(mContext);
                spaceView.setBackgroundResource(R.drawable.zt_hp_view_space_bg);
                spaceView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, space));
            }

            // There are three wrapping outcomes. With no title and no spacer, the body itself is
            // returned with the background applied. With only a spacer, spacer and body are
            // stacked. With a title, the stack is spacer (if any), then title, then body.
            if (titleView == null) {
                if (spaceView == null) {
                    if (this.needSplitLine(windowBean)) {          //true 加分隔线   false 不增加分隔线
                        // The split-line drawable replaces whatever background the body builder
                        // set on the outer view.
                        bodyView.setBackgroundResource(R.drawable.zt_common_bg_white_lines_b);
                    } else {
                        bodyView.setBackgroundColor(Color.WHITE);
                    }
                    return bodyView;
                } else {
                    // A vertical column is needed so the spacer sits above the body and both fill
                    // the width.
                    LinearLayout linearLayout = new LinearLayout(this.mContext);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(spaceView);
                    linearLayout.addView(bodyView);


                    if (this.needSplitLine(windowBean)) {          //true 加分隔线   false 不增加分隔线
                        linearLayout.setBackgroundResource(R.drawable.zt_common_bg_white_lines_b);
                    } else {
                        linearLayout.setBackgroundColor(Color.WHITE);
                    }

                    return linearLayout;
                }
            } else {
                LinearLayout linearLayout = new LinearLayout(this.mContext);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (spaceView == null) {
                    if (this.needSplitLine(windowBean)) {          //true 加分隔线   false 不增加分隔线
                        linearLayout.setBackgroundResource(R.drawable.zt_common_bg_white_lines_b);
                    } else {
                        linearLayout.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    linearLayout.addView(spaceView);
                }

                // The title is given a fixed 38dp height and full width here, because
                // `createTitileView` inflates it without a parent and gets no layout params from
                // the XML.
                linearLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this.mContext, 38)));
                linearLayout.addView(bodyView);


                // This background applies to the whole column, whether or not a spacer was added.
                // The spacer draws its own background on top of it.
                if (this.needSplitLine(windowBean)) {          //true 加分隔线   false 不增加分隔线
                    linearLayout.setBackgroundResource(R.drawable.zt_common_bg_white_lines_b);
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }


                return linearLayout;
            }
        } else {
            return null;
        }
    }


    /**
     * Builds one image view per resource and skips any that failed to create, so the pages can be
     * fewer than the resources.
     */
    private View createView_viewpager(ResourceBean windowBean, final List<ResourceBean> resourceBeans) {
        if (resourceBeans == null || resourceBeans.isEmpty()) {
            return null;
        } else {

            final List<ImageView> imageViews = new ArrayList<ImageView>();
            Iterator<ResourceBean> iterator = resourceBeans.iterator();
            while (iterator.hasNext()) {
                ImageView imageView = this.createResourceImageView(iterator.next());
                if (imageView != null) {
                    imageViews.add(imageView);
                }
            }
            // If every image view failed, the carousel is not built and the window is dropped.
            if (imageViews.isEmpty()) {
                return null;
            } else {
                AutoScrollViewPager viewPager = new AutoScrollViewPager(this.mContext);
                // Pages are the prebuilt image views, looked up by position. `instantiateItem`
                // adds the view to the pager and returns the view itself as the page key, which
                // lets `isViewFromObject` compare by identity; `destroyItem` removes the same
                // view.
                viewPager.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return resourceBeans.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }

                    @Override
                    public void destroyItem(View container, int position, Object object) {
                        ((ViewPager) container).removeView(imageViews.get(position));
                    }

                    @Override
                    public Object instantiateItem(View container, int position) {
                        ((ViewPager) container).addView(imageViews.get(position));
                        return imageViews.get(position);
                    }
                });

                // The indicator follows the pager it is bound to and sits over the pager,
                // bottom-centred inside the FrameLayout.
                CirclePageIndicator indicator = new CirclePageIndicator(this.mContext);
                indicator.setViewPager(viewPager);

                FrameLayout viewpagerContainer = new FrameLayout(this.mContext);
                viewpagerContainer.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                viewpagerContainer.addView(indicator, params);

                // 18dp of horizontal padding and 6dp of bottom padding keep the dots off the edges
                // and the bottom border.
                indicator.setPadding(ScreenUtil.dp2px(this.mContext, 18), 0, ScreenUtil.dp2px(mContext, 18), ScreenUtil.dp2px(mContext, 6));

                // Carousel height is `width * 156 / 720`; on a 1080-pixel-wide screen that is 234
                // pixels.
                viewpagerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth * 156 / 720));

                // With exactly one resource the dots are hidden, since there is nothing to page
                // to.
                if(resourceBeans.size() == 1){
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }

                // Auto-scrolling starts as soon as the view is built, before it is attached.
                viewPager.startAutoScroll();

                return viewpagerContainer;
            }
        }
    }


    /**
     * Only the first resource is used, and it must pass `isResourceEffective` or the window is
     * dropped.
     */
    private View createView1(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        if (resourceBeans == null || resourceBeans.size() < 1) {
            return null;
        } else {
            ResourceBean resource1 = resourceBeans.get(0);
            if (!this.isResourceEffective(resource1)) {
                return null;
            } else {
                ImageView imageView = this.createResourceImageView(resource1);
                // Single-image height is `width * 214 / 720`; at a width of 720 pixels it is 214
                // pixels.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth * 214 / 720));
                imageView.setBackgroundResource(R.color.transparent);
                return imageView;
            }
        }
    }

    /**
     * Two equal halves: each child has width 0 and weight 1, so the row's width is split evenly.
     */
    private View createView2(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        if (resourceBeans == null || resourceBeans.size() < 2) {
            return null;
        } else {
            ResourceBean resource1 = resourceBeans.get(0);
            ResourceBean resource2 = resourceBeans.get(1);
            // If either of the first two resources is invalid, the whole window is rejected rather
            // than shown half-filled.
            if (!this.isResourceEffective(resource1) || !this.isResourceEffective(resource2)) {
                return null;
            } else {
                LinearLayout linearLayout = new LinearLayout(this.mContext);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                ImageView imageView1 = this.createResourceImageView(resource1);
                // The left tile gets a drawable with a right-edge line to divide the halves;
                // without split lines it is plain white.
                if (this.needSplitLine(windowBean)) {
                    imageView1.setBackgroundResource(R.drawable.zt_common_bg_white_lines_r);
                } else {
                    imageView1.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView2 = this.createResourceImageView(resource2);

                linearLayout.addView(imageView1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout.addView(imageView2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));

                // Row height is `width * 148 / 720`; for example, a 1080-pixel width gives 222
                // pixels.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth * 148 / 720));
                return linearLayout;
            }
        }
    }


    /**
     * 三列布局(左侧占满高度）
     *
     * @param windowBean
     * @param resourceBeans
     * @return
     */
    private View createView3(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        // Needs at least three resources and checks only the first three. Resource 1 becomes a
        // full-height left tile, and resources 2 and 3 stack on the right.
        if (resourceBeans == null || resourceBeans.size() < 3) {
            return null;
        } else {
            ResourceBean resource1 = resourceBeans.get(0);
            ResourceBean resource2 = resourceBeans.get(1);
            ResourceBean resource3 = resourceBeans.get(2);
            if (!this.isResourceEffective(resource1) || !this.isResourceEffective(resource2) || !this.isResourceEffective(resource3)) {
                return null;
            } else {
                ImageView imageView1 = this.createResourceImageView(resource1);

                if (this.needSplitLine(windowBean)) {
                    imageView1.setBackgroundResource(R.drawable.zt_common_bg_white_lines_r);
                } else {
                    imageView1.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView2 = this.createResourceImageView(resource2);

                // The top-right tile gets a bottom line that separates it from the tile below.
                if (this.needSplitLine(windowBean)) {
                    imageView2.setBackgroundResource(R.drawable.zt_common_bg_white_lines_b);
                } else {
                    imageView2.setBackgroundColor(Color.WHITE);
                }


                ImageView imageView3 = this.createResourceImageView(resource3);

                LinearLayout linearLayout = new LinearLayout(this.mContext);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // The right column splits its height evenly between tiles 2 and 3 using weight 1
                // each.
                linearLayout.addView(imageView2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
                linearLayout.addView(imageView3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

                LinearLayout linearLayout1 = new LinearLayout(this.mContext);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                // The outer row is exactly screen-wide and `width * 352 / 720` tall. The weights
                // 312 and 408 sum to 720, so at a width of 1080 pixels the left tile gets 468
                // pixels and the right column 612.
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth * 352 / 720));
                linearLayout1.addView(imageView1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 312.0F));
                linearLayout1.addView(linearLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 408.0F));
                return linearLayout1;
            }
        }
    }





    /**
     * 四列布局
     *
     * @param windowBean
     * @param resourceBeans
     * @return
     */
    private View createView4(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        // Needs four valid resources. Tile 1 fills the left, tile 2 the upper right, and tiles 3
        // and 4 share a bottom-right row.
        if (resourceBeans == null || resourceBeans.size() < 4) {
            return null;
        } else {
            ResourceBean resource1 = resourceBeans.get(0);
            ResourceBean resource2 = resourceBeans.get(1);
            ResourceBean resource3 = resourceBeans.get(2);
            ResourceBean resource4 = resourceBeans.get(3);
            if (!this.isResourceEffective(resource1) || !this.isResourceEffective(resource2) || !this.isResourceEffective(resource3) || !this.isResourceEffective(resource4)) {
                return null;
            } else {

                ImageView imageView1 = this.createResourceImageView(resource1);
                // The left tile gets a right-edge line; tile 3 does too, to separate it from tile
                // 4.
                if (this.needSplitLine(windowBean)) {
                    imageView1.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView1.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView2 = this.createResourceImageView(resource2);
                ImageView imageView3 = this.createResourceImageView(resource3);

                if (this.needSplitLine(windowBean)) {
                    imageView3.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView3.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView4 = this.createResourceImageView(resource4);

                LinearLayout linearLayout1 = new LinearLayout(this.mContext);


                // The bottom-right row gets a top line, separating it from tile 2 above.
                if (this.needSplitLine(windowBean)) {
                    linearLayout1.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_t);
                } else {
                    linearLayout1.setBackgroundColor(Color.WHITE);
                }






                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout1.addView(imageView3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout1.addView(imageView4, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));

                LinearLayout linearLayout2 = new LinearLayout(this.mContext);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                // The right column's weights, 172 and 188, sum to 360, which matches the row
                // height of `width * 360 / 720` (half the width). At a width of 720 pixels, tile 2
                // is 172 pixels tall and the bottom row 188.
                linearLayout2.addView(imageView2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 172.0F));
                linearLayout2.addView(linearLayout1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 188.0F));

                LinearLayout linearLayout3 = new LinearLayout(this.mContext);
                linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
                // Weights 292 and 428 sum to 720, so the left tile takes `width * 292 / 720` of
                // the width.
                linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth * 360 / 720));
                linearLayout3.addView(imageView1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 292.0F));
                linearLayout3.addView(linearLayout2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 428.0F));

                return linearLayout3;
            }
        }
    }


    /**
     * 五列布局
     *
     * @param windowBean
     * @param resourceBeans
     * @return
     */
    private View createView5(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        // Needs five valid resources: one full-width banner on top, with four equal tiles in a row
        // beneath it.
        if (resourceBeans == null || resourceBeans.size() < 5) {
            return null;
        } else {
            ResourceBean resource1 = resourceBeans.get(0);
            ResourceBean resource2 = resourceBeans.get(1);
            ResourceBean resource3 = resourceBeans.get(2);
            ResourceBean resource4 = resourceBeans.get(3);
            ResourceBean resource5 = resourceBeans.get(4);
            if (!this.isResourceEffective(resource1) || !this.isResourceEffective(resource2) || !this.isResourceEffective(resource3)
                    || !this.isResourceEffective(resource4) || !this.isResourceEffective(resource5)) {
                return null;
            } else {

                ImageView imageView1 = this.createResourceImageView(resource1);
                if (this.needSplitLine(windowBean)) {
                    // The banner gets a bottom line; tiles 2 to 4 get right-edge lines, and tile 5
                    // at the row's end gets none.
                    imageView1.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_b);
                } else {
                    imageView1.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView2 = this.createResourceImageView(resource2);
                if (this.needSplitLine(windowBean)) {
                    imageView2.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView2.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView3 = this.createResourceImageView(resource3);
                if (this.needSplitLine(windowBean)) {
                    imageView3.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView3.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView4 = this.createResourceImageView(resource4);
                if (this.needSplitLine(windowBean)) {
                    imageView4.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView4.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView5 = this.createResourceImageView(resource5);

                LinearLayout linearLayout1 = new LinearLayout(this.mContext);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout1.addView(imageView2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout1.addView(imageView3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout1.addView(imageView4, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout1.addView(imageView5, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));

                LinearLayout linearLayout2 = new LinearLayout(this.mContext);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                // Weights 262 and 214 sum to 476, matching the height of `width * 476 / 720`. At
                // 720 pixels wide, the banner is 262 pixels tall and the bottom row 214.
                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth * 476 / 720));
                linearLayout2.addView(imageView1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 262.0F));
                linearLayout2.addView(linearLayout1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 214.0F));

                return linearLayout2;
            }
        }
    }


    /**
     * 六列布局1---->如:(2+4)两列分别占满窗口宽度
     *
     * @param windowBean
     * @param resourceBeans
     * @return
     */
    private View createView6(ResourceBean windowBean, List<ResourceBean> resourceBeans) {
        // Needs at least six valid resources and uses only the first six. Two equal tiles form the
        // top row and four equal tiles the bottom row.
        if (resourceBeans == null || resourceBeans.size() < 6) {
            return null;
        } else {
            ResourceBean resource1 = resourceBeans.get(0);
            ResourceBean resource2 = resourceBeans.get(1);
            ResourceBean resource3 = resourceBeans.get(2);
            ResourceBean resource4 = resourceBeans.get(3);
            ResourceBean resource5 = resourceBeans.get(4);
            ResourceBean resource6 = resourceBeans.get(5);
            if (!this.isResourceEffective(resource1) || !this.isResourceEffective(resource2) || !this.isResourceEffective(resource3) || !this.isResourceEffective(resource4) || !this.isResourceEffective(resource5) || !this.isResourceEffective(resource6)) {
                return null;
            } else {

                ImageView imageView1 = this.createResourceImageView(resource1);
                if (this.needSplitLine(windowBean)) {
                    // Right-edge lines go on tiles that have a neighbour to their right (1, 3, 4
                    // and 5). The top row as a whole gets a bottom line.
                    imageView1.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView1.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView2 = this.createResourceImageView(resource2);
                ImageView imageView3 = this.createResourceImageView(resource3);
                if (this.needSplitLine(windowBean)) {
                    imageView3.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView3.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView4 = this.createResourceImageView(resource4);
                if (this.needSplitLine(windowBean)) {
                    imageView4.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView4.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView5 = this.createResourceImageView(resource5);
                if (this.needSplitLine(windowBean)) {
                    imageView5.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_r);
                } else {
                    imageView5.setBackgroundColor(Color.WHITE);
                }

                ImageView imageView6 = this.createResourceImageView(resource6);




                LinearLayout linearLayout1 = new LinearLayout(this.mContext);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

                if (this.needSplitLine(windowBean)) {
                    linearLayout1.setBackgroundResource(R.drawable.zt_common_bg_transparent_lines_b);
                } else {
                    linearLayout1.setBackgroundColor(Color.WHITE);
                }




                linearLayout1.addView(imageView1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout1.addView(imageView2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));

                LinearLayout linearLayout2 = new LinearLayout(this.mContext);
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout2.addView(imageView3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout2.addView(imageView4, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout2.addView(imageView5, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                linearLayout2.addView(imageView6, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));

                LinearLayout linearLayout3 = new LinearLayout(this.mContext);
                linearLayout3.setOrientation(LinearLayout.VERTICAL);
                // Weights 270 and 180 sum to 450, matching the height of `width * 450 / 720`. At a
                // width of 1080 pixels that is 675 pixels: 405 for the top row and 270 for the
                // bottom.
                linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth * 450 / 720));

                linearLayout3.addView(linearLayout1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 270.0F));
                linearLayout3.addView(linearLayout2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 180.0F));

                return linearLayout3;
            }
        }
    }










    /**
     * Lays out all resources in a four-column grid, using the list directly as adapter data, with
     * no count or validity check. Returns null when the list is null, or when the context (which
     * must be an Activity here, or the cast throws) has been destroyed.
     */
    private View createViewMore(ResourceBean windowBean, List<ResourceBean> resources) {
        if (resources == null || mContext == null || ((Activity) mContext).isDestroyed()) {
            return null;
        } else {
            RecyclerView moreRecyclerView = new RecyclerView(this.mContext);
            moreRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            moreRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            BaseQuickAdapter<ResourceBean, BaseViewHolder> adapter = new BaseQuickAdapter<ResourceBean, BaseViewHolder>(R.layout.zt_item_homepage_product_hlv, resources) {
                @Override
                protected void convert(BaseViewHolder helper, ResourceBean item) {
                    // Each cell is forced to a white background when bound, whatever the item
                    // layout sets.
                    helper.itemView.setBackgroundResource(R.color.white);
                    // Concatenating with an empty string means a null name is displayed as the
                    // text "null".
                    helper.setText(R.id.tv_module_name, "" + item.getCname());
                    ImageView imageView = helper.getView(R.id.iv_module_icon);
                    ImageLoaderUtil.loadImage(mContext, item.getIcon(), imageView);
                }
            };

            moreRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });

            return moreRecyclerView;
        }
    }


    /**
     * Every tile is made here: a white background, a FIT_XY scale type that stretches the image to
     * the view's bounds regardless of aspect ratio, a click listener holding this resource, and
     * the icon loaded by `ImageLoaderUtil`. `resourceBean` must be non-null, since it is
     * dereferenced for logging before the try block. Exceptions inside the try are logged and turn
     * into a null return.
     */
    private ImageView createResourceImageView(ResourceBean resourceBean) {
        LogUtils.w("XX", "resourceBean------" + resourceBean.getIcon());
        try {
            ImageView imageView = new ClickImageView(this.mContext);
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new resourceOnClickListener(resourceBean));

            ImageLoaderUtil.loadImage(mContext, resourceBean.getIcon(), imageView);

            return imageView;
        } catch (Exception ex) {

            LogUtils.i("XX", ex);
        }
        return null;
    }

    private class resourceOnItemClickListener implements AdapterView.OnItemClickListener {
        private List<ResourceBean> resourceBeans;

        public resourceOnItemClickListener(List<ResourceBean> resourceBeans) {
            this.resourceBeans = resourceBeans;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }

    private class resourceOnClickListener implements View.OnClickListener {
        private ResourceBean resourceBean;

        /**
         * Keeps the resource bean it was created with; each tile and each title gets its own
         * instance.
         */
        public resourceOnClickListener(ResourceBean resourceBean) {
            this.resourceBean = resourceBean;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * A resource counts as usable when it is non-null and either has a non-empty key or has a URL
     * starting with "http". For example, an empty key with a URL beginning "https" passes; an
     * empty key with a null URL fails; a non-empty key passes whatever the URL is. The prefix test
     * is case-sensitive, and the icon is not checked.
     */
    private boolean isResourceEffective(ResourceBean resourceBean) {
        if (resourceBean == null) {
            return false;
        } else {
            return StringUtils.isEmpty(resourceBean.getKey()) && (StringUtils.isEmpty(resourceBean.getUrl()) || !resourceBean.getUrl().startsWith("http")) ? false : true;
        }

    }


    private View createTitileView(ResourceBean windowBean) {
        View titleView = null;
        // No title is shown when the window bean is null or its name is empty, so `inflate` then
        // skips the title row.
        if (windowBean == null || StringUtils.isEmpty(windowBean.getCname())) {
            return titleView;
        } else {
            // Inflated with a null parent, so the root's XML layout params are dropped; `inflate`
            // supplies full width and 38dp height when adding it.
            titleView = this.mLayoutInflater.inflate(R.layout.zt_itme_hp_resource_title, null);

            titleView.setBackgroundResource(R.drawable.zt_common_bg_white_lines_b);

            TextView tv_title_name = titleView.findViewById(R.id.tv_title_name);
            TextView tv_title_right = titleView.findViewById(R.id.tv_title_right);
            View iv_arrow = titleView.findViewById(R.id.iv_arrow);

            tv_title_name.setVisibility(View.VISIBLE);
            tv_title_name.setText(windowBean.getCname());
            // The right-hand text and arrow appear only when `hasEvent()` is true. The click
            // listener is attached either way, but a GONE view receives no clicks.
            if (windowBean.hasEvent()) {
                tv_title_right.setVisibility(View.VISIBLE);
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                tv_title_right.setVisibility(View.GONE);
                iv_arrow.setVisibility(View.GONE);
            }

            tv_title_right.setOnClickListener(new resourceOnClickListener(windowBean));
            return titleView;
        }
    }

    /**
     * 判断是否需要增加分割线
     *
     * @param windowBean
     * @return
     */
    private boolean needSplitLine(ResourceBean windowBean) {
        // Split lines are on by default, for a null bean or an empty remark. Only a remark equal
        // to "hideSplitLine", ignoring case, turns them off; any other remark keeps them.
        if (windowBean == null) {
            return true;
        } else if (StringUtils.isEmpty(windowBean.getRemark())) {
            return true;
        } else {
            return !"hideSplitLine".equalsIgnoreCase(windowBean.getRemark());
        }
    }

}
