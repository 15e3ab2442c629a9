/*
 * Shows a news page made of a banner and three lists, fed by the two LiveData fields of NewsVm.
 * onViewCreated builds the adapters, sets up the banner and the click listeners, then starts
 * observing the view model. Each grouped response is sent to a list according to its type, and
 * each init response refills the banner. Tapping a list item opens GameDetailActivity with the
 * item's id under "gameid". Tapping a banner page passes that page's url to ActivityStarter.
 */
package com.renvalio.game.old

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renvalio.core.ActivityStarter
import com.renvalio.game.R
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.databinding.FragmentNewsBinding
import com.renvalio.game.old.adapter.News1Adapter
import com.renvalio.game.old.adapter.News2Adapter
import com.renvalio.game.old.adapter.News3Adapter
import com.renvalio.game.old.adapter.NewsBannerAdapter
import com.renvalio.game.old.bean.NewsGroup
import com.renvalio.game.old.bean.NewsSimpleBean
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

class NewsFragment : BaseFragment<NewsVm, FragmentNewsBinding>() {
    private lateinit var mNews1Adapter: News1Adapter
    private lateinit var mNews2Adapter: News2Adapter
    private lateinit var mNews3Adapter: News3Adapter
    private lateinit var mBannerAdapter: NewsBannerAdapter
    /**
     * Holds the banner items. The same list object is handed to NewsBannerAdapter and is later
     * cleared and refilled in place; it is never reassigned.
     */
    private var mBannerData: MutableList<NewsSimpleBean> = mutableListOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNews3Adapter = News3Adapter()
        mNews2Adapter = News2Adapter()
        mNews1Adapter = News1Adapter()
        mBinding.rvNews3.adapter = mNews3Adapter
        mBinding.rvNews2.adapter = mNews2Adapter
        mBinding.rvNews1.adapter = mNews1Adapter
        mBannerAdapter = NewsBannerAdapter(mBannerData)
        mBinding.bannerNews.apply {

            setAdapter(mBannerAdapter)

            setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // The listener is typed Any?, so the data is cast back to NewsSimpleBean. A
                    // page holding any other type would throw a ClassCastException here.
                    ActivityStarter.jumpToBroser(activity as Activity, (data as NewsSimpleBean).url)
                }
            })
            this.addBannerLifecycleObserver(this@NewsFragment)//添加生命周期观察者
            setIndicator(CircleIndicator(activity))
            setPageTransformer(AlphaPageTransformer())
        }
        // The view model posts null when a request fails. Null values are skipped, so the lists
        // keep what they showed before.
        mViewModel.newsGroup.observe(viewLifecycleOwner) {
            it?.let { groups -> initViewDate(groups) }
        }
        mViewModel.initResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                mBannerData.clear()
                mBannerData.addAll(response.banners)
                mBannerAdapter.notifyDataSetChanged()
            }
        }
        // All three lists open the same detail screen. position indexes the adapter's current
        // data, and a missing id gives a null extra instead of a number.
        mNews1Adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                startActivity(
                    Intent(view.context, GameDetailActivity::class.java).putExtra(
                        "gameid", mNews1Adapter.data[position].id?.toInt()
                    )
                )
            }
        })
        mNews2Adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                startActivity(
                    Intent(view.context, GameDetailActivity::class.java).putExtra(
                        "gameid", mNews2Adapter.data[position].id?.toInt()
                    )
                )
            }
        })
        mNews3Adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                startActivity(
                    Intent(view.context, GameDetailActivity::class.java).putExtra(
                        "gameid", mNews3Adapter.data[position].id?.toInt()
                    )
                )
            }
        })
    }

    /**
     * Sends each group to a list by its type. Types 1 and 2 also set their header text, type 3 has
     * no header, and any other type is ignored. If two groups share a type, the later one wins. An
     * empty list leaves all three lists as they were.
     */
    private fun initViewDate(newsGroup: List<NewsGroup>) {
        for (news in newsGroup) {
            if (news.type == 3) {
                // setList(null) empties the list first, so addData replaces the previous response
                // instead of appending to it.
                mNews3Adapter.setList(null)
                mNews3Adapter.addData(news.data)
            }
            if (news.type == 2) {
                mBinding.tv2.text = news.name
                mNews2Adapter.setList(null)
                mNews2Adapter.addData(news.data)
            }
            if (news.type == 1) {
                mBinding.tv1.text = news.name
                mNews1Adapter.setList(null)
                mNews1Adapter.addData(news.data)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_news


}
