/*
 * Login screen that binds LoginVm to its layout and reacts to two LiveData streams from it: the
 * login result and app update info. A non-null login result posts a user-change event, opens
 * MainActivity and closes this screen. Update info that reports an older version with a download
 * URL starts a download dialog, marked forced when the server flag says so. The register and
 * forgot-password buttons open their screens, and back from a settings entry posts an exit event
 * first.
 */
package com.renvalio.game.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.renvalio.game.MainActivity
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityLoginBinding
import com.renvalio.game.event.ExitAppEvent
import com.renvalio.game.event.UserChangeEvent
import com.renvalio.game.utils.get
import com.renvalio.game.utils.putExtras
import com.renvalio.game.utils.ext.toastShort
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity<LoginVm, ActivityLoginBinding>(), LoginVm.Handlers {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleOwner must be set so LiveData bound in the layout pushes updates to the views.
        mBinding.apply {
            lifecycleOwner = this@LoginActivity
            viewModel = mViewModel
            handlers = this@LoginActivity
            cardview.clipToOutline = false
            observeLogin()
            mViewModel.appUpdateBean.observe(this@LoginActivity, Observer {
                it?.apply {
                    // Prompts only when not on the latest version and a URL exists; for example,
                    // latestVersionFlag false with an empty URL shows nothing.
                    if (!latestVersionFlag && !downloadUrl.isNullOrEmpty()) {
                        // Escaped \n sequences in the brief become real line breaks before
                        // display.
                        AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                UIData.create()
                                    .setContent(updateBrief.replace("\\n", "\n"))
                                    .setTitle("新版本更新")
                                    .setDownloadUrl(downloadUrl)
                            ).apply {
                                // The listener is attached only when forceUpdateFlag is set, and
                                // its body does nothing.
                                if (forceUpdateFlag) this.setForceUpdateListener {
                                }
                                executeMission(this@LoginActivity)
                            }
                    }
                }


            })

        }
    }

    private fun observeLogin() {
        mViewModel.isLoginSuccess.observe(this, Observer {
            // Any non-null value counts as success, and null is ignored.
            if (it != null) {
                toastShort("登录成功")
                EventBus.getDefault().post(UserChangeEvent())
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
                // Finishing takes this screen off the back stack, so back from MainActivity does
                // not return to login.
                finish()
            }
        })
    }

    /**
     * Checks and the network call happen in LoginVm, and the result comes back through
     * isLoginSuccess.
     */
    override fun onLoginClick(view: View) {
        mViewModel.doLoginIn()
    }

    override fun onBackPressed() {
        // Exact, case-sensitive match; a missing extra defaults to empty and skips the event.
        if (intent["source", ""].equals("SettingActivity", ignoreCase = false)) {
            EventBus.getDefault().post(ExitAppEvent())
        }
        super.onBackPressed()
    }

    override fun onRegisterClick(view: View) {
        startActivity(
            Intent(
                this,
                RegisterActivity::class.java
            ).putExtras()
        )
    }

    override fun onForgetPwdClick(view: View) {
        startActivity(
            Intent(
                this,
                ForgetPwdActivity::class.java
            ).putExtras()
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_login
}
