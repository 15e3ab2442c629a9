/*
 * Decides where a fresh launch goes, based on a privacy-agreement flag kept in default MMKV
 * storage. With the flag set, a lifecycle-bound coroutine waits and then opens MainActivity.
 * Without it, a PrivacyAgreementFragment dialog asks: accepting saves the flag and opens
 * MainActivity, declining just closes the splash. Both paths finish this activity, so it does not
 * stay on the back stack.
 */
package com.renvalio.game.splash

import android.content.Intent
import android.os.Bundle
import com.tencent.mmkv.MMKV
import com.renvalio.game.MainActivity
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivitySplashBinding
import com.renvalio.game.dialog.PrivacyAgreementFragment
import com.renvalio.game.utils.putExtras
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<SplashVm, ActivitySplashBinding>() {
    override fun getLayoutId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        mBinding.viewmodel = mViewModel
        // Defaults to false, so a first launch or cleared storage shows the agreement dialog.
        val isAgreement = MMKV.defaultMMKV().decodeBool("is_agreement_privacy_policy", false)
        if (isAgreement)
            // Privacy policy already accepted: wait three seconds, then open the main screen
            lifecycleScope.launch {
                repeat(3) {
                    delay(1000)
                }
                // Tied to this activity: a splash destroyed during the wait, also by rotation,
                // opens nothing.
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtras())
                finish()
            }
        else {
            val fragment = PrivacyAgreementFragment()
            fragment.setOnOrderChooseListener(object : PrivacyAgreementFragment.OnOrderChooseListener {
                override fun onYesClick() {
                    // Saved before leaving, so later launches take the timed path.
                    MMKV.defaultMMKV().encode("is_agreement_privacy_policy", true)
                    fragment.activity?.let {
                        it.startActivity(Intent(it, MainActivity::class.java).putExtras())
                    }
                    finish()
                }

                override fun onNoClick() {
                    // Nothing is stored, so the dialog shows again next launch.
                    finish()
                }

            })
            fragment.show(supportFragmentManager, "PrivacyAgreementFragment")
        }
    }
}
