/*
 * Provides a base for dialog fragments that inflate a data-binding layout and create a view model
 * whose class is read by reflection from the subclass's first type argument. onCreateView inflates
 * layoutId into mBinding, then onViewCreated creates mViewModel and subscribes to its loading
 * notifications, which forward to showLoading and dismissLoading. mBinding is usable only after
 * onCreateView, and mViewModel only after the base onViewCreated, so subclasses must call super
 * first.
 */
package com.renvalio.game.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvalio.game.R
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.utils.ext.dismissLoadingExt
import com.renvalio.game.utils.ext.showLoadingExt
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VM:BaseViewModel,T:ViewDataBinding> :DialogFragment(){

    lateinit var mViewModel: VM

    lateinit var mBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root is not attached to the container here because DialogFragment attaches the
        // returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData expressions in the layout refresh under this fragment's lifecycle.
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reflection needs the concrete class to extend this one directly with concrete type
        // arguments, otherwise the cast in getVmClazz fails; the model is scoped to this fragment.
        mViewModel = ViewModelProvider(this).get(getVmClazz<Class<VM>>(this));
        registerCommonUiCall()
    }

    /**
     * 监听mViewModel 的通用UI通知
     */
    private fun registerCommonUiCall() {
        mViewModel.commonUILiveData.showDialog.observe(this, Observer {
            // An empty message falls back to the default loading text.
            showLoading(if(it.isEmpty()) getString(R.string.text_loading_message) else it)
        })
        mViewModel.commonUILiveData.dismissDialog.observe(this, Observer {
            dismissLoading()
        })
    }

    // 取子类声明的第一个泛型参数，即 ViewModel 的类型
    fun <VM> getVmClazz(obj: Any): VM {
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM

    }

    fun showLoading(message:String = getString(R.string.text_loading_message)) {
        showLoadingExt(message)
    }
    // 页面摧毁一定要调用 dismissLoading 关闭弹窗
    open fun dismissLoading() {
        dismissLoadingExt()
    }

    abstract val layoutId: Int

}
