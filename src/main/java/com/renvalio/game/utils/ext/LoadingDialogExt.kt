/*
 * Shows and hides one loading dialog held in a file-level variable shared by all pages. The
 * Activity and Fragment versions forward to the same two private functions. A Fragment with no
 * activity does nothing.
 */
package com.renvalio.game.utils.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

// 当前显示的加载弹窗，同一时间只有一个
private var loadingDialog: QMUITipDialog? = null

fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    showLoadingDialog(this, message)
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.let { showLoadingDialog(it, message) }
}

/**
 * 关闭本页面打开的加载弹窗，没有弹窗时什么也不做
 */
fun AppCompatActivity.dismissLoadingExt() {
    dismissLoadingDialog(this)
}

fun Fragment.dismissLoadingExt() {
    activity?.let { dismissLoadingDialog(it) }
}

private fun showLoadingDialog(activity: Activity, message: String) {
    // A second show while one dialog is visible keeps the first dialog and its message.
    if (activity.isFinishing || loadingDialog?.isShowing == true) return
    loadingDialog = QMUITipDialog.Builder(activity)
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(message)
        .create(false)
        .apply {
            // Recording the owner lets dismissal match the page that opened the dialog.
            setOwnerActivity(activity)
            show()
        }
}

private fun dismissLoadingDialog(activity: Activity) {
    val dialog = loadingDialog ?: return
    // A call from any other page leaves both the dialog and the variable untouched.
    if (dialog.ownerActivity !== activity) return
    if (dialog.isShowing) dialog.dismiss()
    // Cleared even if the dialog was already hidden, so the next show builds a fresh one.
    loadingDialog = null
}
