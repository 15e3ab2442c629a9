/*
 * Collects a feedback message, an optional phone number and up to four images, then submits them
 * through FeedbackVm. Each picked image is uploaded straight away with UploadManager, using the
 * token that the view model fetched when it was created. The upload key that comes back is stored
 * in the adapter at the tapped position. On submit, the stored keys are joined into one
 * comma-separated string. The screen closes once the view model reports success. An upload started
 * before the token has arrived is sent with a null token.
 */
package com.renvalio.game.capital

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.renvalio.game.R
import com.renvalio.game.adapter.FeedbackImgAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.bean.QianNiuBean
import com.renvalio.game.bean.request.FeedbackRequestBean
import com.renvalio.game.databinding.ActivityFeedbackBinding
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.toastShort

class FeedbackActivity : BaseActivity<FeedbackVm, ActivityFeedbackBinding>(), FeedbackVm.Handlers {

    /**
     * Last value seen from the view model's qianNiu; it stays null until that first arrives or
     * after the token request fails.
     */
    var mQiNiuToken: QianNiuBean? = null

    val mAdapter: FeedbackImgAdapter by lazy {
        return@lazy FeedbackImgAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            lifecycleOwner = this@FeedbackActivity
            viewModel = mViewModel
            handlers = this@FeedbackActivity
            findViewById<Toolbar>(R.id.toolbar).initClose("意见反馈") { finish() }

            rvFeedbook.adapter = mAdapter
            // The list starts with one empty string, which marks a slot that has no uploaded image
            // yet.
            mAdapter.addData("")
            mViewModel.qianNiu.observe(this@FeedbackActivity, Observer {
                mQiNiuToken = it
                // The adapter receives the storage domain, or "" when the token request failed.
                mAdapter.qianNiuUrl = it?.domain ?: ""
            })
            etContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 200, for example "37/200"; nothing here
                    // stops typing past 200.
                    tvNumber.text = "${etContent.text.length}/200"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Tapping any item, filled or empty, opens a single-item picker, and a successful
            // upload overwrites that same position.
            mAdapter.setOnItemClickListener { _, _, position ->
                PictureSelector.create(this@FeedbackActivity)
                    .openGallery(PictureMimeType.ofAll())
                    .maxSelectNum(1)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .imageEngine(com.renvalio.game.utils.GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            if (result != null) {
                                showLoading()
                                UploadManager().put(
                                    result[0].realPath,
                                    "feedback_${System.currentTimeMillis()}",
                                    mQiNiuToken?.token,
                                    UpCompletionHandler { key, info, _ ->
                                        dismissLoading()
                                        if (info.isOK) {
                                            mAdapter.setData(position, key)
                                            // Append an empty slot for the next image while under four items
                                            if (mAdapter.data.size < 4 && !TextUtils.isEmpty(mAdapter.data[mAdapter.data.size - 1])) {
                                                mAdapter.addData("")
                                            }
                                        } else {
                                            (info.error ?: "图片上传失败，请稍候再试...").toastShort()
                                        }
                                    }, null
                                )

                            }
                        }

                        override fun onCancel() {
                        }

                    })
            }
            // Only true is handled; a failed submit leaves the screen open with no message from
            // this observer.
            mViewModel.isFeedbackSussed.observe(this@FeedbackActivity, Observer {
                if (it) {
                    "反馈成功".toastShort()
                    finish()
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    /**
     * Called through the binding's handlers; an empty message stops submission before any request
     * is built.
     */
    override fun onCommintClick(view: View) {
        if (TextUtils.isEmpty(mBinding.etContent.text)) {
            "请输入反馈内容...".toastShort()
            return
        }
        val feedBookRequestBean = FeedbackRequestBean()
        // Comma-separated keys of the uploaded images, skipping empty slots
        val imgs = mAdapter.data.fold("") { acc: String, next: String? ->
            if (!TextUtils.isEmpty(next)) {
                acc + next + ","
            } else {
                acc
            }
        }.let { if (it.endsWith(",")) it.substring(0, it.length - 1) else it }
        feedBookRequestBean.content = mBinding.etContent.text.toString()
        feedBookRequestBean.imgs = imgs
        feedBookRequestBean.phone = mBinding.etPhone.text.toString()
        mViewModel.feedback(feedBookRequestBean)
    }
}
