/*
 * Lets the user pick a bank from a server-loaded list and returns it to the calling activity.
 * BankChooseVM loads the list. Its bankList fills the adapter and keeps an unfiltered copy in
 * mOrgData, while isRequestSuccessful switches the empty view to an error state with a reload
 * action. Typing in the search field rebuilds the adapter from mOrgData, and tapping a row
 * finishes with the chosen bean as the result.
 */
package com.renvalio.game.capital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.renvalio.game.R
import com.renvalio.game.adapter.BankChooseAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.bean.BankInfoBean
import com.renvalio.game.databinding.ActivityBankChooseBinding
import com.renvalio.game.widget.EmptyView

class BankChooseActivity : BaseActivity<BankChooseVM, ActivityBankChooseBinding>() {

    override fun getLayoutId() = R.layout.activity_bank_choose

    private val mAdapter by lazy {
        BankChooseAdapter()
    }

    private val mEmptyView by lazy {
        EmptyView(this)
    }
    /**
     * Unfiltered list from the last successful load, null until then; while it is null, a search
     * just leaves the list empty.
     */
    private var mOrgData: List<BankInfoBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            lifecycleOwner = this@BankChooseActivity
            viewModel = mViewModel
            toolbar.setNavigationIcon(R.mipmap.ic_back)
            toolbar.setNavigationOnClickListener { finish() }
        }.also {
            mAdapter.setEmptyView(mEmptyView)

            mEmptyView.setReloadClickListener {
                mViewModel.getBankList()
            }
        }

        mBinding.rvOrder.adapter = mAdapter
        mViewModel.bankList.observe(this) {
            mOrgData = it
            // Search is switched on here, once mOrgData holds the loaded list.
            mBinding.etSearch.isEnabled = true

            mAdapter.data.clear()
            mAdapter.addData(it)
            // Empty type with hint shown only when the server returned no banks.
            mEmptyView.needTextHit = it.isEmpty()
            mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)
        }

        // A failed load clears the list and switches the empty view to the error type, whose
        // reload button calls getBankList again.
        mViewModel.isRequestSuccessful.observe(this) {
            if (!it) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                mEmptyView.needTextHit = true
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_ERROR)
            }
        }



        // Every edit rebuilds the list from scratch rather than narrowing the current rows, so
        // deleting characters widens the results again.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = mBinding.etSearch.text

                //清空列表
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()


                if (mBinding.etSearch.text.isNullOrEmpty()) {
                    //显示所有
                    mOrgData?.let {
                        mAdapter.addData(it)
                    }
                }else{
                    mOrgData?.let {
                        it.forEach {

                            // The name match is case-sensitive on the raw text, while the acronym
                            // is compared against the uppercased query; typing "ab" keeps a bank
                            // whose acronym contains "AB".
                            if (it.name.contains(text) || it.acronym.contains(text.toString().toUpperCase())) {
                                mAdapter.addData(it)
                            }
                        }
                    }
                }
            }
        })


        // Returns the tapped BankInfoBean under the "data" extra with RESULT_OK, so the caller
        // must read that key in its result handler.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("data", mAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
