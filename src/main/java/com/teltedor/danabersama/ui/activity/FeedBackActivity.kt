/*
 * Collects user feedback: a category picked from a three-column tag grid filled with
 * DictionaryService's feedback_category entries, free text, and an optional image. feedbackType
 * and selectedImage are shared state that onSubmit reads after checking the category, the text and
 * the FeedBackCounter cap. Without an image it submits the text directly. Otherwise it first
 * uploads the image through OssUpLoadFile and passes the returned key to submitFeedback. Either
 * successful path shows a toast, adds one to FeedBackCounter.count and finishes.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionEntry
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.FeedBackSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.EncryptUtils
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2Dimen
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.adapter.TagCheckAdapter
import com.orhanobut.logger.Logger
import app.api.FeedbackApi
import decoration.SpaceItemDecoration
import watcher.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_feed_back.*
import java.io.File

/**
 * 反馈
 */
@Router(uri = "/native/feed_back")
class FeedBackActivity : BaseActivity() {
    private val tagAdapter = TagCheckAdapter<DictionEntry>(R.layout.item_feed_back)
    override fun getContentLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    /**
     * 默认反馈问题码
     */
    private var feedbackType = ""
    private var imageKey = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        initData()
    }

    private fun setView() {
        baseTitleBar.setTitleText(R.string.feed_back_title)
        // The decoration's span count of 3 matches the grid's three columns.
        quesTagRv.layoutManager = GridLayoutManager(this, 3)
        quesTagRv.addItemDecoration(
            SpaceItemDecoration(
                3,
                res2Dimen(R.dimen.w13).toInt(),
                false
            )
        )
        quesTagRv.adapter = tagAdapter
        tagAdapter.setOnTagSelectListener(object : TagCheckAdapter.OnTagSelectListener<DictionEntry> {
            override fun onSelected(data: DictionEntry) {
                // Keeps the key of the most recently selected tag. Until a tag is chosen it stays
                // empty, and onSubmit refuses to send.
                feedbackType = data.key
            }
        })
        edt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 500, for example "12/500". Submit is enabled only
                // while the text is not blank.
                textNumTv.text = s.toString().length.toString() + "/500"
                submitBtn.isEnabled = !s.toString().isBlank()
            }
        })
        feedBackIv.setOnClickListener {

        }

        deleteIv.setOnClickListener {
            // When an image is chosen, clearing it restores the add-picture placeholder and hides
            // the delete icon. With no image chosen, nothing happens.
            if (selectedImage != null) {
                selectedImage = null
                feedBackIv.setImageResource(R.mipmap.feedback_addpic_icon)
                deleteIv.visibility = View.GONE
            }
        }
    }

    private fun initData() {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // A null dictions list passes through as null to setNewData.
                tagAdapter.setNewData(data.feedback_category?.dictions as MutableList<DictionEntry>?)
            }
        })
    }

    /**
     * 提交反馈
     */
    fun onSubmit(v: View) {
        if (feedbackType.isEmpty()){
            ToastUtils.showToast(getString(R.string.please_check_feedback_type))
            return
        }
        if(edt.text.toString().isBlank()){
            ToastUtils.showToast(getString(R.string.please_input_feedback_contant))
            return
        }

        // Submitting is allowed while the count is at most 10, and each successful submission adds
        // one.
        if(FeedBackCounter.count > 10){
            ToastUtils.showToast(getString(R.string.feed_back_too_more))
            return
        }

        // The name is "fdback" plus the MD5 string of the current millisecond time plus ".jpeg",
        // so uploads made in different milliseconds get different names.
        val fileName =
            "fdback" + EncryptUtils.encryptMD5ToString(System.currentTimeMillis().toString()) + ".jpeg"
        showLoadingDialog()
        // Without an image, the upload is skipped and the feedback is sent with an empty image
        // key.
        if(selectedImage == null){
            startNetwork(createApi(FeedbackApi::class.java).submitFeedback(FeedBackSub("",edt.text.toString(), feedbackType)),
            object : NetWorkCallBack<BaseResponseEntity<String>>(){
                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    dismissDialogs()
                    ToastUtils.showToast(getString(R.string.feed_back_success))
                    FeedBackCounter.count +=1
                    finish()
                }
            })
            return
        }
        OssUpLoadFile.upLoadFile(
            selectedImage!!.absolutePath,
            fileName
        ) { bSuccese, imgKey, clientException ->
            runOnUiThread {
                if (bSuccese) {
                    // A null key from a successful upload is sent as an empty string.
                    submitFeedback(imgKey ?: "")
                } else {
                    // A failed upload only hides the loading dialog, and nothing is submitted.
                    postHideLoading()
                }
            }
        }
    }

    /**
     * 选择的照片
     */
    private var selectedImage: File? = null
    private fun postHideLoading() {
        // Dismissal is queued through the view's post rather than run directly.
        feedBackIv.post {
            dismissDialogs()
        }
    }

    /**
     * 提交反馈信息
     */
    private fun submitFeedback(imgKey: String ) {
        // Exceptions thrown while building or starting the request are caught and logged instead
        // of crashing the screen.
        try {
            val feedBackSub = FeedBackSub(imgKey, edt.text.toString(), feedbackType)
            startNetwork(
                createApi(FeedbackApi::class.java).submitFeedback(feedBackSub) ,
                object : NetWorkCallBack<BaseResponseEntity<String>>() {
                    override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                        dismissDialogs()
                        ToastUtils.showToast(getString(R.string.feed_back_success))
                        FeedBackCounter.count +=1
                        finish()
                    }
                }
            )
        } catch (e: Exception) {
            Logger.e(e, "upFeedBack_errror")
        }
    }

}
