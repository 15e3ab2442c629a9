/*
 * Shows two task tabs in a ViewPager2, each holding a MyTaskFragment that receives an integer
 * "state" argument. TabLayoutMediator links the TabLayout to the pager and labels each tab by its
 * position. The only setup order that matters is that the pager adapter is set before the mediator
 * is attached.
 */
package com.renvalio.game.capital

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.renvalio.game.R
import com.renvalio.game.adapter.MessageAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityMyTaskBinding
import com.renvalio.game.utils.ext.initClose

class MyTaskActivity : BaseActivity<MyMessageVM, ActivityMyTaskBinding>() {
    private val mAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_my_task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        findViewById<Toolbar>(R.id.toolbar).initClose("我的任务") {
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))

        // FragmentStateAdapter creates fragments on demand: page 0 gets state 1 and page 1 gets
        // state 2. Passing the value through arguments keeps it when the fragment is recreated.
        mBinding.vpOrderNumberReview.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                val frg = MyTaskFragment()
                val bundle = Bundle()
                bundle.putInt("state", if (position == 0) 1 else 2)
                frg.arguments = bundle
                return frg
            }
        }
        // attach() builds one tab per adapter item, so the adapter must already be set; the two
        // position branches match the two pages above.
        TabLayoutMediator(mBinding.tlOrderNumberReview, mBinding.vpOrderNumberReview,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == 0) {
                    tab.text = "进行中"
                } else if (position == 1) {
                    tab.text = "已结束"
                }
            }).attach()
    }

}
