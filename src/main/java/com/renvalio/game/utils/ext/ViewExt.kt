/*
 * Chainable setup helpers for a Toolbar and a RecyclerView, each returning its receiver.
 */
package com.renvalio.game.utils.ext

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.game.R

/**
 * 标题栏：主题色背景，白色标题写入 tv_toolbar_title
 */
fun Toolbar.init(titleStr: String = ""): Toolbar {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
    // The toolbar must contain a TextView with id tv_toolbar_title.
    findViewById<TextView>(R.id.tv_toolbar_title).apply {
        text = titleStr
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
    return this
}

/**
 * 带返回按钮的标题栏，点击返回时回调 onBack
 */
fun Toolbar.initClose(titleStr: String = "", onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    // Title and colours are set first, then the back icon; onBack receives this toolbar.
    init(titleStr)
    setNavigationIcon(R.mipmap.ic_back)
    setNavigationOnClickListener { onBack(this) }
    return this
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    // Pass false when the list sits inside another scrolling parent, so that parent handles the
    // scroll.
    isNestedScrollingEnabled = isScroll
    return this
}
