/*
 * Shows a consent dialog for the service agreement and privacy policy, in which each bracketed
 * title in the body becomes a tappable span that opens a web page through ActivityStarter. The Yes
 * and No buttons both close the dialog and then report the choice to the listener given to
 * setOnOrderChooseListener; with no listener set, the choice is simply dropped. onResume makes the
 * window full width and turns off both outside-tap and back-key cancelling, so the dialog only
 * closes through one of the two buttons.
 */
package com.renvalio.game.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.renvalio.core.ActivityStarter
import com.renvalio.game.R
import com.renvalio.game.base.EmptyViewModel
import com.renvalio.game.databinding.DialogPrivacyAgreementBinding

class PrivacyAgreementFragment : BaseDialogFragment<EmptyViewModel,DialogPrivacyAgreementBinding>() {

    private var mOnOrderChooseListener: OnOrderChooseListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvContent.run {
            setMovementMethodDefault()
            text = generateSp("请你务必审慎阅读，充分理解服务协议和隐私政策各条款，包括但不限于：我们需要收集你的设备信息，操作日志等个人信息。你可阅读《服务协议》《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务。")
        }
        mBinding.tvYes.setOnClickListener {
            // Dismissing first means the listener runs after the dialog has begun closing, for
            // either choice.
            dialog?.dismiss()
            mOnOrderChooseListener?.onYesClick()
        }
        mBinding.tvNo.setOnClickListener {
            dialog?.dismiss()
            mOnOrderChooseListener?.onNoClick()
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_privacy_agreement

    override fun onResume() {
        dialog?.let {
            // Assumes the dialog already has a window; its attributes object is a
            // WindowManager.LayoutParams, which the later cast relies on.
            val params: ViewGroup.LayoutParams = it.window!!.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The modified attributes are assigned back to the window so the new width and height
            // take effect.
            it.window!!.attributes = params as WindowManager.LayoutParams
            it.setCanceledOnTouchOutside(false)
            // Together with the line above, this blocks every dismissal path except the two
            // buttons.
            it.setCancelable(false)
        }
        super.onResume()
    }

    fun setOnOrderChooseListener(onOrderChooseListener: OnOrderChooseListener) {
        mOnOrderChooseListener = onOrderChooseListener
    }

    interface OnOrderChooseListener {
        fun onYesClick()
        fun onNoClick()
    }

    /**
     * Scans the text for every occurrence of each title and covers each one with its own span, so
     * a title repeated in the text would get a link at each place.
     */
    private fun generateSp(text: String): SpannableString {
        SpannableString(text).run {
            var fromIndex = 0
            var index = text.indexOf("《服务协议》", fromIndex)
            while (index > -1) {
                // Each title is six characters, brackets included, so the span covers [index,
                // index + 6) and the next search starts just past it; the loop ends when indexOf
                // returns -1.
                fromIndex = index + 6
                setSpan(
                    object : QMUITouchableSpan(
                        Color.parseColor("#2d8cf0"),
                        Color.parseColor("#2d8cf0"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    ) {
                        override fun onSpanClick(widget: View) {
                            ActivityStarter.jumpToBroser(activity, "http://203.0.113.10/games/html/yhxy.html")
                        }
                    },
                    index,
                    fromIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                index = text.indexOf("《服务协议》", fromIndex)
            }

            // The search restarts from the beginning for the second title, since it may appear
            // before or after the first.
            fromIndex = 0
            index = text.indexOf("《隐私政策》", fromIndex)
            while (index > -1) {
                fromIndex = index + 6
                setSpan(
                    object : QMUITouchableSpan(
                        Color.parseColor("#2d8cf0"),
                        Color.parseColor("#2d8cf0"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    ) {
                        override fun onSpanClick(widget: View) {
                            ActivityStarter.jumpToBroser(activity, "http://203.0.113.10/games/html/ysxy.html")
                        }
                    },
                    index,
                    fromIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                index = text.indexOf("《隐私政策》", fromIndex)
            }

            // The same SpannableString is returned with every found title spanned; if neither
            // title is present, it comes back with no spans.
            return this
        }
    }

}
