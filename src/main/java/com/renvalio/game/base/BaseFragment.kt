/*
 * Fragment counterpart of the activity base. onCreateView inflates getLayoutId() without attaching
 * it and makes the binding lifecycle-aware. onViewCreated then creates the view model from the
 * first generic argument and observes its dialog LiveData, so mViewModel exists only from
 * onViewCreated onward.
 */
package com.renvalio.game.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvalio.game.utils.ext.dismissLoadingExt
import com.renvalio.game.utils.ext.showLoadingExt
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, T : ViewDataBinding> : Fragment() {

    lateinit var mBinding: T
    lateinit var mViewModel: VM


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this  // 让 livedata 能够感应生命周期
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        mViewModel =  ViewModelProvider(this).get(getVmClazz(this))
        registerCommonUiCall()
    }

    /**
     *  把 BaseViewModel 的 liveData 注册到 UI 控制上
     */
    private fun registerCommonUiCall() {
        mViewModel.commonUILiveData.showDialog.observe(this, {
            // A blank message is replaced by the default text with an ellipsis.
            showLoading((if (it.isNotEmpty()) it else "请求网络中..."))
        })
        mViewModel.commonUILiveData.dismissDialog.observe(this, {
            dismissLoading()
        })
    }

    /**
     * 获取 VM 的 class 对象，通过反射创建 VM
     */
    fun <VM> getVmClazz(obj: Any): VM {
        // This returns the first type argument of the direct generic superclass, which is VM for a
        // concrete subclass.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
    }

    abstract fun getLayoutId(): Int

    /**
     * Direct callers get this default message, while the observer path above passes its own.
     */
    fun showLoading(message: String = "请求网络中") {
        showLoadingExt(message)
    }

    fun dismissLoading() {
        dismissLoadingExt()
    }
}
