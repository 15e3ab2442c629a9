/*
 * Shows an income-detail list headed by the total passed in the launching intent. Pages are loaded
 * through MyCapitalVM.getIncomeList, and each ResultState from incomeList is rendered into the
 * adapter. Refresh, reload and the first load request page one, while load-more requests the next
 * page. The commit handler checks the hasBankCard extra and forwards the remaining balance to
 * login or withdrawal, depending on whether a token is stored.
 */
package com.renvalio.game.capital

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tencent.mmkv.MMKV
import com.renvalio.game.R
import com.renvalio.game.adapter.IncomeAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityMyCapitalBinding
import com.renvalio.game.utils.get
import com.renvalio.game.utils.putExtras
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.parseState
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.widget.CustomLoadMoreView
import com.renvalio.game.widget.EmptyView
import com.renvalio.game.login.LoginActivity

class MyCapitalActivity : BaseActivity<MyCapitalVM, ActivityMyCapitalBinding>(), MyCapitalVM.Handlers {

    private var totalMoney: String? = null
    private var leftMoney: String? = null
    private val mAdapter: IncomeAdapter by lazy { IncomeAdapter() }
    private val mEmptyView: EmptyView by lazy { EmptyView(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_capital
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both amounts arrive as intent extras and may be null; when leftMoney is null, a commit
        // click does nothing after the bank-card check.
        totalMoney = intent.get<String?>("total_money")
        leftMoney = intent.get<String?>("left_money")
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.handlers = this
        mBinding.tvMoney.text = totalMoney
        findViewById<Toolbar>(R.id.toolbar).initClose("收入明细") {
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))
        mAdapter.run {
            setEmptyView(mEmptyView)
            mEmptyView.setReloadClickListener {
                mViewModel.getIncomeList(true)
            }
            mViewModel.getIncomeList(true)
            mBinding.rvOrder.adapter = this
            loadMoreModule.run {
                loadMoreView = CustomLoadMoreView()
                setOnLoadMoreListener {
                    mViewModel.getIncomeList(false)
                }
            }
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getIncomeList(true)
            // The spinner is cleared as soon as the request starts, not when the response arrives;
            // the adapter state follows the result through the observer below.
            mBinding.swipeRefresh.isRefreshing = false
        }
        mViewModel.incomeList.observe(this, {
            parseState(it, {
                // pageNumber 1 means a refresh, so the old rows are dropped before appending;
                // later pages append to the existing rows.
                if (mViewModel.requestBean.pageNumber == 1) {
                    mAdapter.data.clear()
                }
                mAdapter.addData(it!!)
                mAdapter.loadMoreModule.run {
                    loadMoreComplete()
                    // A short page ends paging: with pageSize 10, receiving 7 items marks the end,
                    // while receiving exactly 10 keeps load-more active even if nothing follows.
                    if (it.size != mViewModel.requestBean.pageSize) {
                        loadMoreEnd(false)
                    }
                }
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)
            }, {
                mAdapter.loadMoreModule.loadMoreFail()
                // Rolling pageNumber back lets the next load-more request the same page again,
                // because getIncomeList increments the page before sending.
                mViewModel.requestBean.pageNumber--
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_ERROR)
            })
        })
    }

    override fun onCommintClick(view: View) {
        val hasBankCard = intent.get("hasBankCard", false)!!
        if (!hasBankCard) {
            "请先绑定银行卡".toastLong()
            return
        }
        leftMoney?.let {
            val intent = Intent(
                this@MyCapitalActivity, if (MMKV.defaultMMKV().decodeString("token").isNullOrEmpty()) {
                    LoginActivity::class.java
                } else WithdrawActivity::class.java
            ).putExtras(
                "left_money" to it
            )
            startActivity(intent)
            finish()
        }
    }

}
