/*
 * Screen with no view-model logic: it inflates activity_take_money, sets the binding's lifecycle
 * owner, and gives the toolbar a title and a close action that finishes the activity.
 */
package com.renvalio.game.capital

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.base.EmptyViewModel
import com.renvalio.game.databinding.ActivityTakeMoneyBinding
import com.renvalio.game.utils.ext.initClose

class TakeMoneyActivity  : BaseActivity<EmptyViewModel, ActivityTakeMoneyBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        findViewById<Toolbar>(R.id.toolbar).initClose("我要赚钱") { finish() }


    }
    override fun getLayoutId(): Int = R.layout.activity_take_money
}
