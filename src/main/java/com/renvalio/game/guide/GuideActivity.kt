/*
 * Shows a list of selectable items that GuideVm loads and saves the ones the user picks. The load
 * result fills GuideAdapter, and a tap toggles an item's selected flag unless that item has no
 * selectIcon. The save button passes the adapter's whole list back to the view model, and the
 * screen closes whether the save succeeds or fails.
 */
package com.renvalio.game.guide

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityGuideBinding
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.parseState
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

class GuideActivity : BaseActivity<GuideVm, ActivityGuideBinding>(), GuideVm.Handlers {

    lateinit var mAdapter: GuideAdapter
    override fun getLayoutId() = R.layout.activity_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.toolbar).initClose("兴趣选择") { finish() }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))
        // The binding gets the lifecycle owner, the view model and this activity as handlers, so
        // clicks in the layout reach onSaveClick.
        mBinding.run {
            lifecycleOwner = this@GuideActivity
            viewModel = mViewModel
            handlers = this@GuideActivity

        }
        mAdapter = GuideAdapter()
        mBinding.rvGlide.adapter = mAdapter
        mViewModel.guideData.observe(this@GuideActivity, Observer {
            parseState(it, {
                // Appends the loaded items to whatever the adapter already holds instead of
                // replacing them.
                mAdapter.addData(it!!)
            }, {
            })
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(mAdapter.getItem(position).selectIcon)) {
                toastShort("该功能暂未开放")
                return@setOnItemClickListener
            }
            // Flips the flag in place and redraws only that row, because the adapter's data is
            // what onSaveClick later sends.
            mAdapter.getItem(position).selected = !mAdapter.getItem(position).selected
            mAdapter.notifyItemChanged(position)
        }
        mViewModel.saveData.observe(this@GuideActivity, Observer {
            parseState(it, {
                toastLong("保存成功")
                finish()
            }, {
                finish()
            })
        })
    }

    override fun onSaveClick(view: View) {
        mViewModel.saveItem(mAdapter.data)
    }

}
