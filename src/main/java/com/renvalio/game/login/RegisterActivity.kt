/*
 * Shows the registration screen, bound to RegisterVm through data binding, with the activity
 * itself acting as the layout's click handler. The password field is capped at 20 characters by
 * truncating any longer input in place. When the view model reports that the SMS code was sent,
 * the send button is disabled for a 60-second countdown. When it reports that registration
 * succeeded, the screen closes.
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
import com.renvalio.core.ActivityStarter
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityRegisterBinding
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.yes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterActivity : BaseActivity<RegisterVm, ActivityRegisterBinding>(), RegisterVm.Handlers {

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(mBinding) {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = this@RegisterActivity
            viewModel = mViewModel
            handlers = this@RegisterActivity
            cardview.clipToOutline = false
        }
        findViewById<Toolbar>(R.id.toolbar).initClose("注册") { finish() }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))

        observeLogin()
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Calling setText below fires afterTextChanged again, but the text is then exactly
                // 20 characters, so this check fails and the watcher stops. For example, pasting
                // 25 characters with the cursor at 25 leaves 20 characters with the cursor at 20.
                if (s != null && s.length > 20) {
                    if (QMUIDeviceHelper.isHuawei()) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etPwd)
                    }
                    toastLong("密码不能超过20位")
                    // The cursor position is read before setText because replacing the text resets
                    // the selection.
                    var selectionEnd = Selection.getSelectionEnd(s)
                    val tempStr = s.toString()
                    val newStr = tempStr.substring(0, 20)
                    mBinding.etPwd.setText(newStr)
                    val editable = mBinding.etPwd.getText()
                    // The cursor is clamped because the saved position can lie beyond the
                    // shortened text.
                    if (selectionEnd > editable.length) {
                        selectionEnd = editable.length
                    }
                    Selection.setSelection(editable, selectionEnd)
                }
            }

        })
    }

    private fun observeLogin() {
        mViewModel.isRegisterSuccess.observe(this, Observer {
            it.yes {
                finish()
            }
        })
        mViewModel.isSendSmsSuccess.observe(this, Observer {
            it.yes {
                // The countdown runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed mid-count. It shows 60 down to 1, one second apart, and then makes the
                // button clickable again.
                lifecycleScope.launch {
                    for (mes in 60 downTo 1) {
                        mBinding.tvSendSms.text = "$mes" + "秒后再次发送"
                        mBinding.tvSendSms.setClickable(false)
                        delay(1000)
                    }
                    mBinding.tvSendSms.setText("点击发送")
                    mBinding.tvSendSms.setClickable(true)
                }
            }
        })
    }

    override fun onRegisterClick(view: View) {
        mViewModel.doRegister()
    }

    override fun onSendAuoCodeClick(view: View) {
        mViewModel.getAuthCode()
    }

    /**
     * Opens the registration agreement page in a browser.
     */
    override fun onAgreementClick(view: View) {
        ActivityStarter.jumpToBroser(this@RegisterActivity, "http://agreement.example/static/html/zcxy.html")
    }
}
