/*
 * Supplies the text pages for a banner used as a scrolling notice. Each page is a MarqueeText that
 * fills the banner and is set up once in onCreateHolder for single-line, endlessly repeating
 * marquee scrolling. onBindView only puts the item's cname into it.
 */
package com.renvalio.game.adapter.discover

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.game.bean.DiscoverItemBean
import com.renvalio.game.widget.MarqueeText
import com.youth.banner.adapter.BannerAdapter

class MyNoticeAdapter(dataList: MutableList<DiscoverItemBean>): BannerAdapter<DiscoverItemBean, MyNoticeAdapter.BannerViewHolder>(dataList) {
    class BannerViewHolder(view: MarqueeText):RecyclerView.ViewHolder(view){
        var textView = view;
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = MarqueeText(parent?.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine(true)
            //缺少这行代码就不会运动，另外如果希望一直运动，这里一定要设置true
            // 设置当文字过长时，该控件的跑马灯效果 TextUtils.TruncateAt 中的一个值：END/MARQUEE /START
            ellipsize = TextUtils.TruncateAt.valueOf("MARQUEE")
            // 设置允许跑马灯运动
            setFocusable(true) //跑马灯只有在textview获得焦点时才会动，需要让textview一直获得焦点
            setFocusableInTouchMode(true)
            // Keeps the displayed text in the view's saved state.
            setFreezesText(true)
            setSelectAllOnFocus(true)
            // 几乎无限次地循环滚动
            setMarqueeRepeatLimit(Int.MAX_VALUE)
            this.gravity = Gravity.CENTER_VERTICAL
            // The text colour is a fixed dark grey parsed from a hex string.
            setTextColor(Color.parseColor("#393939"))
        }
        return BannerViewHolder(view)
    }

    /**
     * Binding replaces only the text, so all the marquee settings made at creation carry over when
     * a holder is reused for another item.
     */
    override fun onBindView(
        holder: BannerViewHolder,
        data: DiscoverItemBean,
        position: Int,
        size: Int
    ) {
        (holder.itemView as MarqueeText).text = data.cname
    }
}
