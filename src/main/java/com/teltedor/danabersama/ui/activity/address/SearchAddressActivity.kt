/*
 * Lets the user pick an address from Google Places results. These come either from a nearby search
 * around the last GPS fix or from autocomplete predictions for typed text. Both searches clear and
 * refill the shared placeArrays list, then hand it to the adapter, so a clicked row's position
 * indexes straight into placeArrays. Location permission is requested at start and again on
 * demand, and isLocationPermission gates the nearby search. Choosing a row opens the confirm
 * route, and a RESULT_OK from there is passed back while this screen finishes.
 */
package com.teltedor.danabersama.ui.activity.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SearchNearbyRequest
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.NewGpsController
import com.teltedor.danabersama.databinding.ActivitySearchAddressBinding
import com.teltedor.danabersama.lastGps
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.eventReport
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.widget.NewEmptyView
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch
import com.yanzhenjie.permission.AndPermission

/**
 * @description 搜索地址
 */

class SearchAddressActivity : BaseBindingActivity<ActivitySearchAddressBinding>(ActivitySearchAddressBinding::inflate) {

    /**
     * Written only by the permission callbacks; getPlaceLocal requests permission again while it
     * is false.
     */
    private var isLocationPermission = false

    /**
     * Assigned in onCreate before any click can start a search; reading it earlier throws.
     */
    private lateinit var placesClient : PlacesClient

    /**
     * Item clicks index into this by adapter position, so its order must match what the adapter
     * was last given.
     */
    private val placeArrays = ArrayList<PlaceDetail>()

    val adapter = SearchAddressAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the Places client
        placesClient = Places.createClient(this)

        // The rationale callback continues at once, so no explanation is shown before the system
        // prompt.
        AndPermission.with(this)
                .runtime()
                .permission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                .rationale { _, _, executor -> executor.execute() }
                .onGranted {
                    isLocationPermission = true
                    NewGpsController.initLocation(this)
                }
                .onDenied { isLocationPermission = false }
                .start()
        initView()
    }

    private fun initView() {
        baseTitleBar.setTitleText(R.string.borrow_home_address)
        // ORs the underline bit into the existing flags so the other paint flags stay set.
        binding.tvPositionSearch.paint.flags = binding.tvPositionSearch.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPositionSearch.setOnClickListener {
            getPlaceLocal()
        }
        binding.tvSearch.setOnClickListener {
            searchPlace()
        }
        binding.rvPosition.layoutManager = LinearLayoutManager(this)
        binding.rvPosition.adapter = adapter
        // On RESULT_OK from the confirm page this screen returns RESULT_OK with an empty intent
        // and closes; any other code leaves the user here to pick again.
        adapter.setOnItemClickListener { _, _, i ->
            // 跳转 地址确认页
            DRouter.build("/native/address_confirm")
                    .putExtra("placeDetail", placeArrays[i])
                    .start(this, object : RouterCallback.ActivityCallback(){
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                val intent = Intent()
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }

            })
        }
        binding.edtSearch.addTextChangedListener(object :SimpleTextWatch(){

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Elvis binds tighter than the comparison, so null text counts as length 0: "ab"
                // disables and greys the button, "abc" enables it.
                if (s?.length?:0 < 3) {
                    binding.tvSearch.setTextColor(res2Color(R.color.text_new_grey))
                    binding.tvSearch.isEnabled = false
                }else{
                    binding.tvSearch.setTextColor(res2Color(R.color.text_black_common))
                    binding.tvSearch.isEnabled = true
                }
            }
        })
    }

    /**
     * Checks run in order: GPS provider off shows a toast and stops; no permission asks for it,
     * and the grant callback calls this method again.
     */
    private fun getPlaceLocal() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Notify user that GPS is disabled.
            ToastUtils.showToast(res2String(R.string.go_open_location_gsp))
            return
        }
        if (!isLocationPermission) {
            showPermission()
            return
        }
        // Use fields to define the data types to return.
        val placeFields: List<Place.Field> = listOf(
                Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS)
        // Searches a 2000 m circle for up to 20 places with ID, name and address; with no lastGps
        // the centre falls back to (0.0, 0.0).
        val request = SearchNearbyRequest.builder(CircularBounds.newInstance(
                LatLng(lastGps?.latitude ?: 0.0, lastGps?.longitude ?: 0.0), 2000.0),
                placeFields).setMaxResultCount(20).build()
        showLoading()
        val placeResponse = placesClient.searchNearby(request)
        // Each success is reported by scene name, then null name, address or id are stored as
        // empty strings.
        placeResponse.addOnSuccessListener { response ->
            googlePlaceReport("searchNearby")
            placeArrays.clear()
            for (place in response.places) {
                placeArrays.add(PlaceDetail(
                        place.name ?: "",
                        place.address ?: "",
                        place.id ?: ""
                ))
            }
            // The empty view is set before the data so an empty result shows the error image and
            // message.
            setEmptyView()
            adapter.setNewData(placeArrays)
        }.addOnFailureListener {
            eventReport("GOOGLE_MAP_FAILD","searchNearby", "google")
            setEmptyView()
            adapter.setNewData(null)
        }.addOnCompleteListener {
            // Runs after either success or failure, so the loading indicator is hidden in both
            // cases.
            hideLoading()
        }
    }

    /**
     * Same request as in onCreate, but a grant re-runs getPlaceLocal, which repeats the GPS check
     * before searching.
     */
    private fun showPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                .rationale { _, _, executor -> executor.execute() }
                .onGranted {
                    isLocationPermission = true
                    NewGpsController.initLocation(this)
                    getPlaceLocal()
                }
                .onDenied { isLocationPermission = false }
                .start()
    }

    private fun searchPlace() {
        val searchTxt = binding.edtSearch.text.toString()
        // Repeats the three-character rule that enables the search button.
        if (searchTxt.length < 3) {
            return
        }
        // Predictions are limited to country code "ID".
        val request = FindAutocompletePredictionsRequest.builder()
                                                        .setQuery(searchTxt)
                                                        .setCountries("ID")
                                                        .build()
        showLoading()
        val placeResponse = placesClient.findAutocompletePredictions(request)
        placeResponse.addOnSuccessListener { response ->
            googlePlaceReport("findAutocompletePredictions")
            placeArrays.clear()
            for (prediction in response.autocompletePredictions) {
                // Passing null as the style returns plain text with no match highlighting; primary
                // text becomes the name and secondary text the address.
                placeArrays.add(PlaceDetail(
                        prediction.getPrimaryText(null).toString(),
                        prediction.getSecondaryText(null).toString(),
                        prediction.placeId
                ))
            }
            setEmptyView()
            adapter.setNewData(placeArrays)
        }.addOnFailureListener {
            eventReport("GOOGLE_MAP_FAILD","findAutocompletePredictions", "google")
            setEmptyView()
            adapter.setNewData(null)
        }.addOnCompleteListener {
            hideLoading()
        }
    }

    private fun setEmptyView() {
        // Builds a new empty view on each call and replaces the adapter's current one.
        adapter.emptyView = NewEmptyView(this).show(R.mipmap.img_photo_address_error, res2String(R.string.home_address_search_empty))
    }
}
