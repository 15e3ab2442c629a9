/*
 * Shows an about screen: a toolbar whose close action finishes the activity, two text views that
 * open fixed agreement pages in a browser through ActivityStarter, and a label combining the app
 * name with the installed version name.
 */
package com.renvalio.game.capital

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.renvalio.core.ActivityStarter
import com.renvalio.core.util.AppUtils
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.base.EmptyViewModel
import com.renvalio.game.databinding.ActivityAboutBinding
import com.renvalio.game.utils.ext.initClose

class AboutActivity : BaseActivity<EmptyViewModel, ActivityAboutBinding>() {


    override fun getLayoutId() = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        findViewById<Toolbar>(R.id.toolbar).initClose("关于我们") { finish() }
        mBinding.apply {
            tvAgreement.setOnClickListener {
                ActivityStarter.jumpToBroser(this@AboutActivity, "http://203.0.113.10/games/html/yhxy.html")
            }
            tv1Agreement.setOnClickListener {
                ActivityStarter.jumpToBroser(this@AboutActivity, "http://203.0.113.10/games/html/ysxy.html")
            }
            // With a version name of 1.2.0 the label reads the app name, two spaces, then V1.2.0.
            tvNameVersion.text = getString(R.string.app_name) + "  V" + AppUtils.getAppVersionName()
        }
    }
}
