/*
 * Shows the join-organization screen, with the toolbar restyled to a transparent background and a
 * black title. The submit click calls JoinOrgVM.joinOrg with no arguments, so whatever it sends
 * comes from the view model's own state, which is bound to the layout. When isJoinSuccess turns
 * true, a UserInfoUpdateEvent is posted on the default EventBus so that subscribers can refresh
 * user info, a toast is shown and the activity finishes.
 */
package com.renvalio.game.capital

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityJoinOrgBinding
import com.renvalio.game.event.UserInfoUpdateEvent
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.toastLong
import org.greenrobot.eventbus.EventBus

class JoinOrgActivity : BaseActivity<JoinOrgVM, ActivityJoinOrgBinding>(), JoinOrgVM.Handlers {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            lifecycleOwner = this@JoinOrgActivity
            viewModel = mViewModel
            handlers = this@JoinOrgActivity
        }
        findViewById<Toolbar>(R.id.toolbar).initClose("加入企业") {
            finish()
        }
        // These overrides run after initClose, on the same toolbar.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))
        mViewModel.isJoinSuccess.observe(this, Observer {
            if (it) {
                // The event is posted before finish, so listeners are notified while this screen
                // is still closing.
                EventBus.getDefault().post(UserInfoUpdateEvent())
                "加入成功".toastLong()
                finish()
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_join_org

    /**
     * No input is checked here; any validation has to happen inside joinOrg.
     */
    override fun onCommintClick(view: View) {
        mViewModel.joinOrg()
    }
}
