/*
 * Shows the bank card binding form and wires its views to BindBankCardVm, which holds the request
 * and makes the calls. The screen reacts to three view-model signals: user info arriving, which
 * locks the form when a card number and name are already filled; a successful SMS send, which
 * starts a resend countdown; and a successful binding, which broadcasts a user-info update and
 * closes the screen. Bank selection goes through BankChooseActivity, and the bank it returns is
 * handed to the view model. Taps on bind and send-SMS reach the view model through the Handlers
 * interface.
 */
package com.renvalio.game.capital

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.bean.BankInfoBean
import com.renvalio.game.databinding.ActivityBindBankCardBinding
import com.renvalio.game.event.UserInfoUpdateEvent
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.otherwise
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.yes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BindBankCardActivity : BaseActivity<BindBankCardVm, ActivityBindBankCardBinding>(),
        BindBankCardVm.Handlers {

    override fun getLayoutId() = R.layout.activity_bind_bank_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions keep
        // the views updated.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.handlers = this

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("绑定银行卡") {
            finish()
        }

        mViewModel.userInfoBean.observe(this, Observer {
            if (it != null) {
                // The lock depends on the request bean's bankNo and name at the moment user info
                // is emitted, not on the user info itself, and both must be non-empty.
                if (!TextUtils.isEmpty(mViewModel.requestBean.value?.bankNo) && !TextUtils.isEmpty(mViewModel.requestBean.value?.name)) {
                    toastLong("您已绑定过银行卡号")
                    // Disabling is combined with removing the key listener and focusability so the
                    // text cannot be typed into.
                    mBinding.etAccount.apply {
                        isEnabled = false
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                    }
                    mBinding.etName.apply {
                        isEnabled = false
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                    }
                    mBinding.etBankName.apply {
                        isEnabled = false
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                    }

                    // Hiding the auth code row and disabling commit leaves an already bound card
                    // read-only.
                    mBinding.rlAuthCode.visibility = View.GONE
                    mBinding.btnCommit.isEnabled = false
                }
            }
        })
        observeLogin()

        //选择银行
        mBinding.etBankName.setOnClickListener {
            startActivityForResult(
                    Intent(this, BankChooseActivity::class.java), 1000
            )
        }
        mViewModel.isSendSmsSuccess.observe(this, Observer {
            it.yes {
                // Countdown runs 60 ticks of one second, showing 60 down to 1, and blocks taps
                // until it ends. It is tied to this screen, so it stops when the screen is destroyed.
                lifecycleScope.launch {
                    val seconds = 60
                    for (index in seconds downTo 1) {
                        mBinding.tvSendSms.text = "${index}秒后再次发送"
                        mBinding.tvSendSms.isClickable = false
                        delay(1000)
                    }
                    // Only here does the send label become tappable again, after the last
                    // one-second delay.
                    mBinding.tvSendSms.text = "点击发送"
                    mBinding.tvSendSms.isClickable = true
                }
            } otherwise {

            }
        })
    }

    private fun observeLogin() {
        mViewModel.isBindSuccess.observe(this, Observer {
            it.yes {
                // 绑定成功后通知刷新用户信息并关闭页面
                EventBus.getDefault().post(UserInfoUpdateEvent())
                finish()
            } otherwise {

            }
        })
    }

    /**
     * Called from the layout through mBinding.handlers, which onCreate sets to this activity.
     */
    override fun onBindClick(view: View) {
        mViewModel.bindBankCard()
    }

    override fun onSendSmsClick(view: View) {
        mViewModel.getAuthCode()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither requestCode nor resultCode is checked, so any returned intent carrying a
        // BankInfoBean under "data" updates the selection, and a pick with no intent changes
        // nothing.
        val bankInfoBean = data?.getParcelableExtra<BankInfoBean>("data")
        bankInfoBean?.let { mViewModel.setSelectedBank(it) }
    }
}
