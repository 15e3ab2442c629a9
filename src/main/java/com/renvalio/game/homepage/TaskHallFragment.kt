/*
 * Builds the task hall: one tab and one TaskFragment page per task type delivered by the view
 * model, plus an app update check that can show a download dialog. Each emission of the type list
 * replaces the pager adapter and rebinds the tab titles, and a UserChangeEvent from EventBus asks
 * the view model for the types again, so the tabs follow the current user.
 */
package com.renvalio.game.homepage

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.google.android.material.tabs.TabLayoutMediator
import com.renvalio.game.R
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.databinding.FragmentHallBinding
import com.renvalio.game.event.UserChangeEvent
import com.renvalio.game.utils.ext.parseState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskHallFragment : BaseFragment<TaskHallVm, FragmentHallBinding>() {
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.fragment_hall

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.taskType.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // The adapter reads the list captured from this emission, so page count, page
                // arguments and tab titles share one order; each page gets its type's id under the
                // "taskType" key that TaskFragment reads.
                mBinding.vpOrderNumberReview.adapter =
                    object : FragmentStateAdapter(this@TaskHallFragment) {
                        override fun getItemCount(): Int {
                            return it!!.size
                        }

                        override fun createFragment(position: Int): Fragment {
                            return TaskFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("taskType", it!![position].id)
                                }
                            }
                        }

                    }
                // The mediator must be attached after the adapter is set, and tab titles follow
                // the same list order as the pages.
                // A list emitted again replaces the previous mediator instead of adding one.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(
                    mBinding.tlOrderNumberReview,
                    mBinding.vpOrderNumberReview,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        tab.text = it!![position].name
                    }
                ).apply { attach() }
            }, {})
        }
        // The dialog is shown only when an update bean exists, the installed version is not marked
        // latest and a download URL is present.
        mViewModel.appUpdateBean.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.latestVersionFlag) return@observe
            if (it.downloadUrl.isNullOrEmpty()) return@observe
            // Starts a download-only dialog; the brief arrives with literal backslash-n pairs,
            // which are turned into real line breaks.
            AllenVersionChecker
                .getInstance()
                .downloadOnly(
                    UIData.create()
                        .setContent(it.updateBrief.replace("\\n", "\n"))
                        .setTitle("新版本更新")
                        .setDownloadUrl(it.downloadUrl)
                )
                .apply {
                    if (it.forceUpdateFlag) setForceUpdateListener {

                    }
                }
                .executeMission(requireActivity())
        }
    }

    override fun onDestroyView() {
        // Unregistering before super ties the subscription to the view, so a UserChangeEvent no
        // longer triggers a reload after the view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserChangeEvent) {
        mViewModel.getTaskType()
    }

}
