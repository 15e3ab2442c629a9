/*
 * Base for data-binding activities. onCreate makes the status bar translucent with dark icons,
 * sets getLayoutId() as the bound content, creates the view model and then observes its show and
 * dismiss LiveData to drive a loading dialog. getVmClazz reads the first type argument of the
 * runtime class's direct superclass, so the concrete activity has to extend BaseActivity with
 * concrete type arguments.
 */
package com.renvalio.game.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.renvalio.game.utils.ext.dismissLoadingExt
import com.renvalio.game.utils.ext.showLoadingExt
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate, and as a lateinit it throws if read before then.
     */
    lateinit var mBinding: T
    lateinit var mViewModel: VM
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * 获取泛型参数对应的 class 对象
     */
    inline fun <reified VM> classOf() = VM::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this  ) // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode (this  )// 黑色字体
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // With a subclass declared as BaseActivity<SomeViewModel, SomeBinding>, this yields
        // SomeViewModel, held by this activity's ViewModelStore.
        mViewModel =  ViewModelProvider(this).get(getVmClazz(this))
        // This must come after mViewModel is assigned, because the observers read its LiveData.
        registerCommonUiCall()
    }

    /**
     *  把 BaseViewModel 的 liveData 注册到 UI 控制器上
     */
    private fun registerCommonUiCall() {
        mViewModel.commonUILiveData.showDialog.observe(this, {
            // An empty message falls back to the default network-request text shown here.
            showLoading((if (it.isNotEmpty()) it else "请求网络中..."))
        })
        mViewModel.commonUILiveData.dismissDialog.observe(this, {
            dismissLoading()
        })
    }

    /**
     * 获取 VM 的 class 对象,通过反射创建 vm
     */
    fun <VM> getVmClazz(obj: Any): VM {
        // The superclass has to be a ParameterizedType for this cast to succeed, and index 0 is
        // its VM argument.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
    }

    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        // After the binding is unbound, any loading dialog still showing is closed along with the
        // activity.
        mBinding.unbind()
        dismissLoading()
    }

    fun showLoading(message: String = "请求网络中") {
        showLoadingExt(message)
    }

    fun dismissLoading() {
        dismissLoadingExt()
    }

}
