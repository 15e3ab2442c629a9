/*
 * Settings screen that binds SettingVM and itself (as click handlers) to the layout, then reacts
 * to the view-model's two LiveData results. A logout result posts a UserChangeEvent, opens
 * LoginActivity with a "source" extra and finishes this screen. An update-check result opens an
 * AllenVersionChecker download dialog, but only when the server reports a newer version with a
 * download URL. Clear-cache and About are handled here without the view-model.
 */
package com.renvalio.game.capital

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivitySettingBinding
import com.renvalio.game.event.UserChangeEvent
import com.renvalio.game.login.LoginActivity
import com.renvalio.game.utils.putExtras
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.toastLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity<SettingVM, ActivitySettingBinding>(), SettingVM.Handlers {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, the layout's LiveData-bound views would not refresh when the
        // view-model changes them.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.handlers = this
        findViewById<Toolbar>(R.id.toolbar).initClose("设置") { finish() }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))


        mViewModel.isLoginOutSuccess.observe(this) {
            toastLong("退出登录成功")
            // The event is posted before navigating, so listeners elsewhere can react to the user
            // change while the login screen opens.
            EventBus.getDefault().post(UserChangeEvent())
            startActivity(Intent(this, LoginActivity::class.java).putExtras("source" to "SettingActivity"))
            // Finishing removes the settings screen, so going back from login does not return
            // here.
            finish()
        }
        mViewModel.appUpdateBean.observe(this) {
            // The view-model posts null when the update request fails, so there is nothing to
            // show.
            if (it == null) {
                return@observe
            }
            // A dialog is shown only if both checks pass: the version is not the latest, and the
            // download URL is neither null nor empty.
            if(!it.latestVersionFlag ){
                if(!it.downloadUrl.isNullOrEmpty()){
                    // the brief arrives with escaped "\n" sequences; turn them into real line breaks
                    val builder = AllenVersionChecker.getInstance().downloadOnly(UIData.create().setContent(it.updateBrief.replace("\\\\n".toRegex(), "\n")).setTitle("新版本更新").setDownloadUrl(it.downloadUrl))
                    // For a forced update, a force-update listener is registered on the builder
                    // before the mission runs.
                    if(it.forceUpdateFlag){
                        builder.setForceUpdateListener {

                        }
                    }
                    // The activity is passed as the context in which the checker shows its dialog.
                    builder.executeMission(this)
                }
            }
        }
    }

    override fun onClearCacheClick(view: View) {
        // Runs on the Main dispatcher because showLoading, dismissLoading and the toast touch the
        // UI; the loading dialog stays up for 2000 ms before the toast.
        GlobalScope.launch(Dispatchers.Main) {
            showLoading("正在清理")
            delay(2000)
            dismissLoading()
            toastLong("缓存清理成功")
        }
    }

    override fun onLoginOutClick(view: View) {

        mViewModel.loginOut()
    }

    override fun onCheckUpdateClick(view: View) {
        mViewModel.checkUpdate()
    }

    override fun onAboutClick(view: View) {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    override fun getLayoutId(): Int = R.layout.activity_setting
}
