/*
 * Drives the profile page by binding MyVm and this fragment, as click handler, into the layout. It
 * caches user info in MMKV and shows the daily sign-in marker by comparing today's date key with
 * the one stored in MMKV. An avatar change runs in order: pick and crop an image, upload it with
 * Qiniu's UploadManager using the token held in mQiNiuToken, then pass the returned key to the
 * view model. EventBus registration follows the view's lifetime, from onViewCreated to
 * onDestroyView. Login changes refetch both user info and the upload token.
 */
package com.renvalio.game.homepage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mmkv.MMKV
import com.renvalio.core.ActivityStarter
import com.renvalio.game.R
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.bean.request.ChageNickNameRequestBean
import com.renvalio.game.bean.request.ChageUserHeadRequestBean
import com.renvalio.game.capital.BindBankCardActivity
import com.renvalio.game.capital.FeedbackActivity
import com.renvalio.game.capital.JoinOrgActivity
import com.renvalio.game.capital.MyCapitalActivity
import com.renvalio.game.capital.MyMessageActivity
import com.renvalio.game.capital.MyTaskActivity
import com.renvalio.game.capital.SettingActivity
import com.renvalio.game.databinding.FragmentMyBinding
import com.renvalio.game.event.UserChangeEvent
import com.renvalio.game.event.UserInfoUpdateEvent
import com.renvalio.game.guide.GuideActivity
import com.renvalio.game.login.LoginActivity
import com.renvalio.game.utils.GlideEngine
import com.renvalio.game.utils.putExtras
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

import java.util.Calendar

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseFragment<MyVm, FragmentMyBinding>(), MyVm.Handlers {
    override fun getLayoutId(): Int = R.layout.fragment_my
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated for the same instance, and
        // EventBus throws when an already registered subscriber registers again, so the check is
        // required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mRxPermissions = RxPermissions(this)
        mBinding.viewModel = mViewModel
        mBinding.handlers = this
        // Keeps the latest upload token in a field because the Qiniu upload callback reads it
        // later, outside any observer.
        mViewModel.qianNiuToken.observe(viewLifecycleOwner, Observer {
            mQiNiuToken = it
        })
        // Builds the same year-month-day key that onSignClick writes. Calendar.MONTH is
        // zero-based, so March 5 gives "Y-2-5" in both places and the two keys still match. The
        // marker is hidden only when the stored key equals today's.
        if (Calendar.getInstance().get(Calendar.YEAR)
                .toString() + "-" + Calendar.getInstance().get(Calendar.MONTH)
                .toString() + "-" + Calendar.getInstance()
                .get(Calendar.DAY_OF_MONTH) == MMKV.defaultMMKV().decodeString(
                "sign"
            )
        ) {
            mBinding.ivSingpo.visibility = View.GONE
        } else {
            mBinding.ivSingpo.visibility = View.VISIBLE
        }
        // Fires on each user info change, including null after logout. A non-null bean is cached
        // as JSON under "userInfo", and a null bean or null scoreProgress shows an empty progress
        // bar.
        mViewModel.userInfo.observe(viewLifecycleOwner, Observer { bean ->
            if (bean != null) {
                MMKV.defaultMMKV().encode("userInfo", Gson().toJson(bean))
            }
            mBinding.headtest111 = bean?.headImg
            if (bean?.scoreProgress == null) {
                mBinding.pbVipLevel.setProgress(0, true)
            } else {
                mBinding.pbVipLevel.setProgress(bean.scoreProgress!!, true)
            }

            // Opens the guide only for data marked as freshly loaded with guideFlag false. The
            // flag is cleared on the current LiveData value first, so a later redelivery, for
            // example after view recreation, does not open the guide twice.
            if (bean?.guideFlag != null && !bean.guideFlag!! && bean.upDataFromNet) {
                mViewModel.userInfo.value!!.upDataFromNet = false
                startActivity(Intent(context, GuideActivity::class.java))
            }
        })
    }




    /**
     * Writes today's key in the format onViewCreated compares against, so the marker stays hidden
     * until the date changes. The key is stored right after sign() is called, not in response to
     * any result from it.
     */
    override fun onSignClick(view: View) {
        mBinding.ivSingpo.visibility = View.GONE
        mViewModel.sign()
        MMKV.defaultMMKV().encode(
            "sign", Calendar.getInstance().get(Calendar.YEAR)
                .toString() + "-" + Calendar.getInstance().get(Calendar.MONTH)
                .toString() + "-" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onHeadClick(view: View) {
        selectorPic(false)
    }

    /**
     * Empty input shows a toast and returns from the action without dismissing, so the dialog
     * stays open. Whitespace-only text is not empty and is sent as is.
     */
    override fun onNickNameClick(view: View) {

        val dialogBuilder = QMUIDialog.EditTextDialogBuilder(activity)
        dialogBuilder.setTitle("修改昵称")
            .setPlaceholder("请输入您的昵称")
            .addAction("取消") { dialog, _ ->
                QMUIKeyboardHelper.hideKeyboard(dialogBuilder.editText)
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                if (dialogBuilder.editText.text.toString().isEmpty()) {
                    toastLong("请输入昵称")
                    return@addAction
                }
                QMUIKeyboardHelper.hideKeyboard(dialogBuilder.editText)
                mViewModel.updataNiceName(
                    ChageNickNameRequestBean(
                        dialogBuilder.editText.text.toString()
                    )
                )
                dialog.dismiss()
            }
        val dialog = dialogBuilder.create()
        // Outside taps cannot close the dialog. The cancel and dismiss listeners hide the keyboard
        // on the back-key path as well as on the button paths.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener {
            QMUIKeyboardHelper.hideKeyboard(dialogBuilder.editText)
        }
        dialog.setOnDismissListener {
            QMUIKeyboardHelper.hideKeyboard(dialogBuilder.editText)
        }
        dialog.show()
    }

    /**
     * Created in onViewCreated and bound to this fragment.
     */
    lateinit var mRxPermissions: RxPermissions
    /**
     * Null until the view model's token LiveData first emits.
     */
    var mQiNiuToken: String? = null

    /**
     * Camera mode offers images only, and gallery mode offers all media types. Both share a single
     * selection cropped to a 1:1 frame. Here it is only called with false.
     */
    private fun selectorPic(isCamera: Boolean) {
        if (isCamera) {
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
        } else {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())

        }.maxSelectNum(1)
            .isEnableCrop(true) // 是否裁剪 true or false
            .isGif(false) // 是否显示gif图片 true or false
            .isPreviewVideo(false)
            .freeStyleCropEnabled(true)
            .withAspectRatio(
                1,
                1
            )// 裁剪框比例 1:1
            .imageEngine(GlideEngine.createGlideEngine())

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first selected item is uploaded. The key joins "head_", the current
                // millis and a random 0..10000 with no separator, so 123 and 45 give "head_12345".
                override fun onResult(result: List<LocalMedia>?) {
                    if (result != null) {
                        showLoading()
                        Log.e("aaa", result[0].realPath)
                        UploadManager().put(
                            result[0].realPath,
                            "head_" + System.currentTimeMillis() + (0..10000).random(),
                            mQiNiuToken,
                            object : UpCompletionHandler {
                                override fun complete(
                                    key: String?,
                                    info: ResponseInfo,
                                    response: JSONObject?
                                ) {
                                    Log.e("aaa", "$key ---")
                                    // On success the loading indicator is not dismissed here but
                                    // handed on with the key to upLoadUserHead. The key!! assumes
                                    // Qiniu returns a key for a successful upload.
                                    if (info.isOK) {
                                        mViewModel.upLoadUserHead(ChageUserHeadRequestBean(key!!))
                                    } else {
                                        dismissLoading()
                                        // Uses Qiniu's error text when present, otherwise a fixed
                                        // fallback message.
                                        toastShort(info.error ?: "图片上传失败，请稍候再试...")
                                    }
                                }
                            },
                            null
                        )
                    }
                }

                override fun onCancel() {


                }

            })

    }

    /**
     * Does nothing until user info has loaded. A missing or empty "token" in MMKV routes to
     * LoginActivity, otherwise MyCapitalActivity. Both receive the amounts and whether bankNo is
     * non-empty.
     */
    override fun onPropertyClick(view: View) {
        val userInfoBean = mViewModel.userInfo.value
        if (userInfoBean != null) {
            activity?.let {
                it.startActivity(
                    Intent(
                        it, if (MMKV.defaultMMKV()
                                .decodeString("token")
                                .isNullOrEmpty()
                        ) LoginActivity::class.java else MyCapitalActivity::class.java
                    ).putExtras(
                        "total_money" to userInfoBean.totalAmount, "left_money" to
                                userInfoBean.amount,
                        "hasBankCard" to !mViewModel.userInfo.value!!.bankNo.isNullOrEmpty()
                    )
                )
            }
        }

    }


    override fun onQuestionClick(view: View) {
        ActivityStarter.jumpToBroser(activity, "http://help.example/faq")
    }

    /**
     * Delivered on the main thread because it touches LiveData. Logging in refetches user info and
     * the upload token. Logging out sets userInfo to null, which the observer shows as an empty
     * profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserChangeEvent) {
        if (event.isUserLogged) {
            mViewModel.getUserInfo()
            mViewModel.getQianNiuToken() //获取新的token
        } else {
            mViewModel.userInfo.value = null
        }
    }

    /**
     * Refetches user info whenever another screen posts an update event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoUpdateEvent) {
        mViewModel.getUserInfo(true)
    }

    /**
     * Pairs with registration in onViewCreated, so events that use mBinding or the view model are
     * not delivered while no view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This and the handlers below each open a single screen with a plain intent from the
     * fragment's context and no extras.
     */
    override fun onOrgClick(view: View) {
        startActivity(Intent(context, JoinOrgActivity::class.java))
    }

    override fun onTaskClick(view: View) {
        startActivity(Intent(context, MyTaskActivity::class.java))
    }

    override fun onMessageClick(view: View) {
        startActivity(Intent(context, MyMessageActivity::class.java))
    }


    override fun onFeedbackClick(view: View) {
        startActivity(Intent(context, FeedbackActivity::class.java))
    }

    override fun onSettingClick(view: View) {
        startActivity(Intent(context, SettingActivity::class.java))
    }

    /**
     * Opens BindBankCardActivity.
     */
    override fun onBindAlipayClick(view: View) {
        startActivity(Intent(context, BindBankCardActivity::class.java))
    }

}
