/*
 * Shows a place chosen on an earlier screen, loads a photo of it from the Places client into the
 * map view, and lets the user type extra address detail before saving. onCreate reads the
 * PlaceDetail extra and creates the client before initView and getPhoto run, because both depend
 * on them. The save button sends the place address and the typed text to homeAddressFill, and on
 * success returns RESULT_OK to the caller. The edit icon closes the screen without setting a
 * result.
 */
package com.teltedor.danabersama.ui.activity.address

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.HomeAddressSub
import com.teltedor.danabersama.databinding.ActivityAddressConfirmBinding
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.api.HomePageApi
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.ScreenUtils
import com.teltedor.danabersama.util.eventReport
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch

class AddressConfirmActivity :
    BaseBindingActivity<ActivityAddressConfirmBinding>(ActivityAddressConfirmBinding::inflate) {
    /**
     * Assigned in onCreate before getPhoto runs; reading it any earlier throws because it is
     * lateinit.
     */
    private lateinit var placesClient: PlacesClient

    /**
     * Stays null when the extra is missing; then the position text is empty, getPhoto does nothing
     * and the save request carries a null address.
     */
    private var placeDetail: PlaceDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        placesClient = Places.createClient(this)
        val intent = intent
        if (intent != null) {
            // The key "placeDetail" must match the one the starting screen uses when it puts the
            // extra.
            placeDetail = intent.getParcelableExtra("placeDetail")
        }
        // Runs after placeDetail is read, because initView fills tvPosition from it.
        initView()
        getPhoto()
    }

    private fun initView() {
        baseTitleBar.setTitleText(R.string.borrow_home_address)
        binding.btnSave.setOnClickListener {
            savePosition()
        }
        binding.ivEdit.setOnClickListener {
            finish()
        }
        binding.tvPosition.text = placeDetail?.address
        binding.editAddress.addTextChangedListener(object : SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // A blank or whitespace-only entry, such as "  ", disables saving.
                binding.btnSave.isEnabled = s.isNullOrBlank().not()
            }
        })
    }

    /**
     * 获取地图展示的图片
     */
    private fun getPhoto() {
        if (placeDetail != null) {
            // Requests only photo metadata, so the response carries no other place fields.
            val ph = listOf(Place.Field.PHOTO_METADATAS)
            val placeRequest = placeDetail?.let { FetchPlaceRequest.newInstance(it.id, ph) }
            placeRequest?.let {
                placesClient.fetchPlace(it).addOnSuccessListener { response ->
                    val place = response.place
                    val metadata = place.photoMetadatas
                    // Only the first photo is shown; a place with no photos leaves the map view
                    // unchanged.
                    if (metadata != null && metadata.isNotEmpty()) {
                        // The resolved image is capped at the screen's width and height in pixels.
                        val photoRequest = FetchResolvedPhotoUriRequest.builder(metadata[0])
                            // Optionally set constraints on the size of the image that is
                            // returned.
                            .setMaxWidth(ScreenUtils.getScreenWidth(this).toInt())
                            .setMaxHeight(ScreenUtils.getScreenHeight(this).toInt())
                            .build()
                        placesClient.fetchResolvedPhotoUri(photoRequest)
                            .addOnSuccessListener { photoResponse ->
                                googlePlaceReport("fetchResolvedPhotoUri")
                                photoResponse.uri?.let { loadImage(this, binding.mapView, it) }
                            }.addOnFailureListener { exception: Exception ->
                                if (exception is ApiException) {
                                    // Only ApiException failures are reported and logged; other
                                    // exception types pass through this listener with no effect.
                                    eventReport("GOOGLE_MAP_FAILD","fetchResolvedPhotoUri,${exception.message}","google" )
                                    Log.e("", "Place not found: " + exception.message)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * 保存地址信息
     */
    private fun savePosition() {
        // The loading state is cleared in onNetWorkComplete, which is overridden below.
        showLoading()
        startNetwork(
            observable = createApi<HomePageApi>().homeAddressFill(
                HomeAddressSub(
                    placeDetail?.address, binding.editAddress.text
                )
            ),
            callBack = object :
                NetWorkCallBack<BaseResponseEntity<String>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    val intent = Intent()
                    // The result intent carries no extras, so the caller learns only that saving
                    // succeeded.
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Called after the call completes, so loading hides whether isError is true or
                    // false.
                    hideLoading()
                }
            },
        )
    }
}
