/*
 * Fetches home-page message data from the server and sends it on. refreshMsgStatue asks for the
 * unread count through startNetwork. It does not return the result to the caller; it posts it on
 * the default EventBus as a MsgRefreshEvent for any subscriber. initBanner asks for the banners of
 * the "app_index_banner" slot and fills the Banner view it is given. It hides the view when there
 * are no banners, loads images through the private BannerImageLoader and sends taps to openUrl.
 */
package com.teltedor.danabersama.controller

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.api.CouponApi
import app.api.NotificationApi
import com.teltedor.danabersama.data.MsgRefreshEvent
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.data.bean.NewMsgCountRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.openUrl
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * Home page messages: the unread message count and the top banner.
 */
object MsgController {

    /**
     * Asks for the unread message count and posts it as a MsgRefreshEvent, so every page that
     * shows the message dot updates.
     */
    fun refreshMsgStatue() {
        startNetwork(
            createApi(NotificationApi::class.java).getNewMessageCount(),
            object : NetWorkCallBack<BaseResponseEntity<NewMsgCountRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<NewMsgCountRec>) {
                    super.onResponseSuccess(response)
                    // A reply without data posts no event, so subscribers keep showing the count
                    // they had.
                    val countRec = response.data ?: return
                    EventBus.getDefault().post(MsgRefreshEvent(countRec))
                }
            },
            false
        )
    }

    /**
     * Loads the home banners into the banner view; a tap opens the banner's target. Without
     * banners the view is hidden.
     */
    fun initBanner(banner: Banner?) {
        // A null view ends the call before any request is made.
        banner ?: return
        startNetwork(
            createApi(CouponApi::class.java).getBanners("app_index_banner"),
            object : NetWorkCallBack<BaseResponseEntity<List<BannerRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<BannerRec>>) {
                    super.onResponseSuccess(response)
                    // A null payload is treated as an empty list, which hides the view below.
                    val banners: List<BannerRec> = response.data ?: emptyList()
                    if (banners.isEmpty()) {
                        banner.visibility = View.GONE
                        return
                    }
                    banner.visibility = View.VISIBLE
                    // A banner without a picture becomes an empty string rather than being
                    // dropped. This keeps image positions equal to indexes into banners, which the
                    // tap listener uses to pick the target.
                    banner.setImages(banners.map { bannerRec -> bannerRec.picture ?: "" })
                        .setImageLoader(BannerImageLoader)
                        .setOnBannerListener { position ->
                            openUrl(banners[position].targetUri ?: "", banner.context)
                        }
                        .start()
                }
            },
            false
        )
    }

    private object BannerImageLoader : ImageLoader() {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            // The banner library passes each entry as Any; toString gives back the string set in
            // initBanner.
            imageView.loadImage(path.toString())
        }
    }
}
