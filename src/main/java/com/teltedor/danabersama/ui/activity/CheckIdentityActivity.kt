/*
 * Submits a liveness detection result received through the intent, with no user interaction.
 * onCreate reads the "entity" and "objectKey" extras, shows a loading GIF and calls
 * submitLivenessResult at once. That method pulls livenessId from the result's JSON data, wraps
 * everything in LiveBodyInfoSub and sends it through LivenessApi. On success it posts a refresh
 * event on EventBus before finishing, and on an error response or a failed request it also
 * finishes.
 */
package com.teltedor.danabersama.ui.activity

import ai.advance.liveness.lib.http.entity.ResultEntity
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.LiveBodyInfoSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import app.api.LivenessApi
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 提交活体检测结果，完成后自动关闭
 */
@Router(uri = "/native/check_identity")
class CheckIdentityActivity : BaseActivity() {

    /**
     * Filled from the "entity" parcelable extra in onCreate and null when that extra is absent.
     */
    private var resultEntity: ResultEntity? = null
    private var objectKey: String? = ""

    private fun submitLivenessResult() {
        var livenessId = ""
        // runCatching absorbs parse errors, so null or malformed data leaves livenessId at its
        // initial value.
        kotlin.runCatching {
            livenessId = JSONObject(resultEntity?.data ?: "").optString("livenessId")
        }
        val entity = LiveBodyInfoSub(
            "", livenessId,
            "advance",
            1,
            resultEntity, objectKey
        )
        // A null or unsuccessful result shows a toast, closes the screen and returns before any
        // request is made.
        if (resultEntity?.success != true) {
            ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
            finish()
            return
        }
        val req =
            createApi(LivenessApi::class.java).submitIdentification(entity)
        req.startNetwork(object : NetWorkCallBack<BaseResponseEntity<Any>>() {

            override fun onResponseError(response: BaseResponseEntity<Any>) {
                super.onResponseError(response)
                finish()
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Closes the screen whenever the request completes with isError set.
                if (isError) finish()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                super.onResponseSuccess(response)
                // Subscribers receive EVENT_GO_CREDITO_SUC before this screen closes.
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_GO_CREDITO_SUC))
                finish()
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.activity_check_identity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.intent?.let {
            resultEntity = intent?.getParcelableExtra("entity")
            objectKey = intent?.getStringExtra("objectKey")
        }
        Glide.with(this).asGif().load(R.drawable.loading_gif)
            .into(findViewById<ImageView>(com.teltedor.danabersama.R.id.ivGif))
        findViewById<TitleBar>(com.teltedor.danabersama.R.id.baseTitleBar).setTitleText(R.string.dialog_change_phone_button_verification)
            .setElevated(false)
        submitLivenessResult()

    }

}
