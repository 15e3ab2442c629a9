/*
 * Shows the discover screen, which has a toolbar, a banner carousel, a notice strip and a list,
 * all filled from DiscoverVm. The view model starts the fetch itself. This fragment only observes
 * the view model's three LiveData fields, tied to the view lifecycle, and pushes each value into
 * the matching adapter. The empty view's reload button is the only place here that asks for a new
 * fetch.
 */
package com.renvalio.game.homepage

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.core.ActivityStarter
import com.renvalio.game.R
import com.renvalio.game.adapter.discover.DiscoverAdapter
import com.renvalio.game.adapter.discover.MyBannerAdapter
import com.renvalio.game.adapter.discover.MyNoticeAdapter
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.bean.DiscoverItemBean
import com.renvalio.game.databinding.FragmentDiscover1Binding
import com.renvalio.game.utils.ext.init
import com.renvalio.game.widget.EmptyView
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

class DiscoverFragment : BaseFragment<DiscoverVm, FragmentDiscover1Binding>() {
    // 发现列表
    private val mAdapter by lazy { DiscoverAdapter() }

    // 空页面
    private lateinit var mEmptyView: EmptyView

    // 轮播图数据源
    private val bannerData = mutableListOf<DiscoverItemBean>()

    // 轮播图适配器
    private lateinit var mBannerAdapter: MyBannerAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 toolbar
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.init("发现")

        // 初始化发现列表
        mBinding.rvDiscover.layoutManager = LinearLayoutManager(activity)
        mBinding.rvDiscover.adapter = mAdapter
        // 初始化空页面
        mEmptyView = EmptyView(requireActivity())
        mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)
        // Reload starts a new request, and its results come back through the observers registered
        // below, not through this callback.
        mEmptyView.setReloadClickListener {
            mViewModel.getDiscoverList()
        }
        mAdapter.setEmptyView(mEmptyView)

        // 初始化轮播图
        mBannerAdapter = MyBannerAdapter(bannerData)
        mBinding.banner.apply {
            adapter = mBannerAdapter
            // Each banner item is cast to DiscoverItemBean, and a tap opens that item's url in a
            // browser.
            setOnBannerListener { data, _ ->
                ActivityStarter.jumpToBroser(
                    activity, (data as DiscoverItemBean).url
                )
            }
            addBannerLifecycleObserver(this@DiscoverFragment)
            setIndicator(CircleIndicator(activity))
            setPageTransformer(AlphaPageTransformer())
        }

        // 监听发现列表数据
        mViewModel.responseData.observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so the current list stays on screen instead of being
            // cleared.
            if (it == null) return@Observer
            mAdapter.data.clear()
            mAdapter.addData(it)
        })

        // 监听轮播数据
        mViewModel.bannerData.observe(viewLifecycleOwner, Observer {
            val data = it?.data
            if (data != null) {
                mBinding.clBanner.visibility = View.VISIBLE
                // bannerData is the same list object given to MyBannerAdapter, so it is refilled
                // in place and the adapter is notified instead of being replaced.
                bannerData.clear()
                bannerData.addAll(data)
                mBannerAdapter.notifyDataSetChanged()
            }
        })

        // 监听公告数据
        mViewModel.noticeData.observe(viewLifecycleOwner, Observer {
            // The notice strip is shown only when data exists, and each value builds a new
            // MyNoticeAdapter over a copy of the list.
            if (it?.data != null) {
                mBinding.llNotices.visibility = View.VISIBLE
                mBinding.notice.adapter = MyNoticeAdapter(it.data!!.toMutableList())
            }
        })
    }
}
