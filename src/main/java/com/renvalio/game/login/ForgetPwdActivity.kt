/*
 * Screen for resetting a password. It binds the layout to the view model and registers itself as
 * the click handler. It cuts the password field to 20 characters and reacts to two LiveData flags
 * from the view model. A successful SMS send starts a 60-second countdown that blocks resending,
 * and a successful submit closes the screen.
 */
package com.renvalio.game.login

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityForgetPwdBinding
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.yes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetPwdActivity : BaseActivity<ForgetPwdVm, ActivityForgetPwdBinding>(),
    ForgetPwdVm.Handlers {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets the layout's LiveData bindings follow this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.handlers = this
        mBinding.viewModel = mViewModel
        mBinding.cardview.clipToOutline = false
        findViewById<Toolbar>(R.id.toolbar).initClose("忘记密码"){
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))
        observeLogin()

        //监听pwd输入
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // The setText below re-enters afterTextChanged, but the cut text is 20
                    // characters long, so that second pass stops here.
                    if (editable.length > 20) {
                        if (QMUIDeviceHelper.isHuawei()) {
                            QMUIKeyboardHelper.hideKeyboard(mBinding.etPwd)
                        }
                        "密码不能超过20位".toastLong()
                        // The cursor end is saved first because setText replaces the text and its
                        // selection.
                        var selectEndIndex = Selection.getSelectionEnd(editable)
                        val str = editable.toString()
                        var s = str.substring(0, 20)
                        mBinding.etPwd.setText(s)
                        var editable1 = mBinding.etPwd.text


                        // For example, typing a 21st character leaves the saved end at 21, and it
                        // is clamped to 20, the new length.
                        if (selectEndIndex > editable1.length) {
                            selectEndIndex = editable1.length
                        }
                        Selection.setSelection(editable1, selectEndIndex)
                    }
                }
            }
        })
    }

    private fun observeLogin() {
        mViewModel.isCommintSuccess.observe(this, Observer {
            it.yes {
                finish()
            }
        })
        mViewModel.isSendSmsSuccess.observe(this, Observer {
            it.yes {
                // 60 秒倒计时，期间禁止再次发送
                lifecycleScope.launch {
                    // Each pass updates the label and waits one second, so the label stays
                    // unclickable for about 60 seconds. The coroutine runs in lifecycleScope and
                    // is cancelled if the activity is destroyed.
                    for (i in 60 downTo 1) {
                        mBinding.tvSendSms.text = "${i}秒后再次发送"
                        mBinding.tvSendSms.isClickable = false
                        delay(1000)
                    }
                    mBinding.tvSendSms.text = "点击发送"
                    mBinding.tvSendSms.isClickable = true
                }
            }
        })
    }

    override fun onCommintClick(view: View) {
        mViewModel.doResetPwd()
    }

    override fun onSendAuoCodeClick(view: View) {
        mViewModel.getAuthCode()
    }
}
