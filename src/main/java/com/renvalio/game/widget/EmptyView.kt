/*
 * A full-size placeholder that shows one of three states (empty, loading or error) by changing the
 * hint text, icon and reload link of view_empty. It starts in the loading state but hidden,
 * because mNeedShowLoadingState starts false. setNeedShowLoading decides whether the loading state
 * is visible, and setEmptyType switches between states. needTextHit is read only inside
 * setEmptyType, so set it before calling that method.
 */
package com.renvalio.game.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.renvalio.game.R

class EmptyView(context: Context) : FrameLayout(context) {


    var needTextHit = true

    companion object {
        const val EMPTY_TYPE_EMPTY = 1//空
        const val EMPTY_TYPE_LOADING = 2//加载中
        const val EMPTY_TYPE_ERROR = 3//加载失败
    }

    private var mRootView: View

    private var mTextViewHint: TextView

    private var mTextViewReload: TextView

    private var mIvIcon: ImageView

    /**
     * The loading state stays hidden unless this is true; the empty and error states ignore it.
     */
    private var mNeedShowLoadingState: Boolean = false

    private var mCurrentEmptyType = EMPTY_TYPE_LOADING

    init {

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT
        )

        mRootView = LayoutInflater.from(context).inflate(R.layout.view_empty, this)

        mTextViewHint = mRootView.findViewById(R.id.tv_empty_hint)

        mTextViewReload = mRootView.findViewById(R.id.tv_empty_reload)

        mIvIcon = mRootView.findViewById(R.id.iv_empty_logo)

        mRootView.visibility = if (mNeedShowLoadingState) View.VISIBLE else View.GONE

        mTextViewHint.text = "正在加载..."

        mTextViewReload.visibility = GONE

    }


    fun setNeedShowLoading(needShowLoading: Boolean) {

        mNeedShowLoadingState = needShowLoading

        // Visibility is refreshed only while the view is loading, so a later call cannot hide an
        // empty or error state that is already showing.
        if (mCurrentEmptyType == EMPTY_TYPE_LOADING) {

            mRootView.visibility = if (mNeedShowLoadingState) View.VISIBLE else View.GONE

        }
    }

    fun setEmptyType(type: Int) {
        mCurrentEmptyType = type
        // A type other than the three constants matches no branch and leaves the views unchanged,
        // but it is still stored in mCurrentEmptyType.
        when (type) {
            EMPTY_TYPE_EMPTY -> {
                mRootView.visibility = VISIBLE
                mTextViewReload.visibility = VISIBLE
                mIvIcon.setImageResource(R.mipmap.empty_empty)
                mTextViewHint.text = "暂无数据，"
            }
            // This branch never sets mIvIcon, so the icon from the last empty or error state stays
            // in place.
            EMPTY_TYPE_LOADING -> {
                mRootView.visibility = if (mNeedShowLoadingState) View.VISIBLE else View.GONE
                mTextViewHint.text = "正在加载..."
                mTextViewReload.visibility = GONE
            }
            EMPTY_TYPE_ERROR -> {
                mRootView.visibility = View.VISIBLE
                mTextViewHint.text = "似乎出了点问题，"
                mIvIcon.setImageResource(R.mipmap.empty_failed)
                mTextViewReload.visibility = VISIBLE

            }


        }
        if(needTextHit)
            mTextViewHint.visibility = VISIBLE
        else
            mTextViewHint.visibility = GONE

    }

    /**
     * The listener is attached only to the reload link, which is visible only in the empty and
     * error states.
     */
    fun setReloadClickListener(onClickListener: OnClickListener) {
        mTextViewReload.setOnClickListener(onClickListener)

    }

}
