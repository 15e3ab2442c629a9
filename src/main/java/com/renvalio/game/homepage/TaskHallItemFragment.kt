/*
 * Shows a pager whose tabs are labelled by position with three fixed titles; the pages are filled
 * with empty strings and the view model is not used.
 */
package com.renvalio.game.homepage

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator
import com.renvalio.game.R
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.databinding.FragmentHallBinding

class TaskHallItemFragment : BaseFragment<TaskHallVm,FragmentHallBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_hall

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.vpOrderNumberReview.adapter = HallViewPagerAdapter().apply {
            addData(listOf("",""))
            addData(listOf("",""))
            addData(listOf("",""))
        }
        // The mediator is not stored, so nothing here detaches it; positions other than 0, 1 and 2
        // get no tab text because the when has no else branch.
        TabLayoutMediator(
            mBinding.tlOrderNumberReview,
            mBinding.vpOrderNumberReview,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = "全部"
                    }

                    1 -> {
                        tab.text = "待提交"
                    }

                    2 -> {
                        tab.text = "已完成"
                    }

                }
            }).attach()
    }

}
