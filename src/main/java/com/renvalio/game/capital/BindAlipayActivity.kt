/*
 * Screen for binding a payment account: the layout binds to BindAllipayVm for its fields and to
 * this activity as handlers, so the commit button calls bindAliPay. When user info arrives and the
 * view model's request already holds both account and name, the inputs and button are locked. A
 * successful bind closes the screen.
 */
package com.renvalio.game.capital

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityBindAlipayBinding
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.toastLong

class BindAlipayActivity :
    BaseActivity<BindAllipayVm, ActivityBindAlipayBinding>(), BindAllipayVm.Handlers {
    override fun getLayoutId() = R.layout.activity_bind_alipay
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.handlers = this
        findViewById<Toolbar>(R.id.toolbar).initClose("绑定支付宝") {
            finish()
        }

        mViewModel.userInfoBean.observe(this) {
            // The account and name are read when userInfoBean emits, so the lock only happens if
            // requestBean is already filled at that moment.
            if (it != null && !TextUtils.isEmpty(mViewModel.requestBean.value?.account) && !TextUtils.isEmpty(
                    mViewModel.requestBean.value?.name
                )
            ) {
                toastLong("您已绑定过支付宝帐号")
                // Clearing keyListener as well as disabling focus stops key input from editing the
                // field.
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
                mBinding.btnCommit.isEnabled = false
            }
        }
        observeLogin()

    }


    /**
     * 绑定成功观察
     */
    private fun observeLogin() {
        mViewModel.isBindSuccess.observe(this) {
            // A false value leaves the screen open.
            if (it) {
                finish()
            }
        }

    }

    override fun onBindClick(view: View) {
        mViewModel.bindAliPay()
    }
}
