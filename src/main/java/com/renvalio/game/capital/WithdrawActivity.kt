/*
 * Shows the withdrawal screen. It takes the available balance from the launching intent and wires
 * the layout to WithdrawVM, with the activity itself as click handler. "Take all" copies that
 * balance into the amount field, and submit delegates to the ViewModel. When the ViewModel reports
 * success, the screen broadcasts a user-info refresh and closes.
 */
package com.renvalio.game.capital

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityWithdrawBinding
import com.renvalio.game.event.UserInfoUpdateEvent
import com.renvalio.game.utils.get
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.isTrue
import org.greenrobot.eventbus.EventBus

class WithdrawActivity : BaseActivity<WithdrawVM, ActivityWithdrawBinding>(), WithdrawVM.Handlers {

    /**
     * Stays null if the launcher passed no "left_money" extra.
     */
    private var totalMoney: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        totalMoney = intent.get<String>("left_money")
        // Without a lifecycle owner, the binding would not react to LiveData changes in the
        // layout.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel;
        mBinding.handlers = this;

        mBinding.tvTotalMoney.text = resources.getString(R.string.withdraw_all_money, totalMoney)

        findViewById<Toolbar>(R.id.toolbar).initClose("提现") { finish() }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))


        // A false value, posted on failure, leaves the screen open so the user can retry.
        mViewModel.isWithdrawSuccess().observe(this) { isSuccess ->
            isSuccess.isTrue {
                // Tells other subscribers that the balance changed before this screen goes away.
                EventBus.getDefault().post(UserInfoUpdateEvent())
                finish()
            }
        }

    }

    override fun onTakeAllClick(view: View) {
        mBinding.etMoney.apply {
            setText(totalMoney)
            // Puts the cursor after the copied amount. For example, with a total of "12.50" the
            // cursor lands at position 5.
            setSelection(text.length)
        }
    }

    override fun onCommintClick(view: View) {
        mViewModel.withdraw()
    }
}
