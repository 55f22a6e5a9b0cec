/*
 * A bottom-sheet dialog walks the user through a three-step province, city and district choice,
 * using address data that AddressService hands to a callback. nowSelectIndex holds the current
 * step: each tap on the shared list stores the chosen name and index, moves to the next step and
 * calls initSelect, which redraws the header geo views and loads the names for that step into the
 * adapter. The header views step back to an earlier level. Choosing a district sends an AreaRec to
 * the caller's callback and dismisses the dialog. setAreaRec can jump straight to the district
 * step, but only after the data and the province names have loaded.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.data.bean.ProvinceRec
import com.teltedor.danabersama.databinding.DialogSelectPositionBinding
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.AddressCallBack
import com.teltedor.danabersama.util.service.AddressService
import com.teltedor.danabersama.widget.PositionGeoView
import com.teltedor.danabersama.widget.adapter.SelectPositionAdapter
import com.teltedor.danabersama.widget.base.onBinding
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

class SelectPositionDialog(context: Context, val callback: SelectPositionCallBack) :
    Dialog(context, R.style.dialog_style_bottom) {

    val binding: DialogSelectPositionBinding by onBinding(DialogSelectPositionBinding::inflate)

    /**
     * Step selector: 0 is province, 1 is city, and any other value is district. It decides both
     * how a tap is handled and what initSelect draws.
     */
    private var nowSelectIndex = 0;
    private var positionData: ArrayList<ProvinceRec>? = null
    private var mAdapter = SelectPositionAdapter()
    private var provinceNameList: ArrayList<String> = ArrayList()
    private var cityNameList: ArrayList<String> = ArrayList()
    private var districtNameList: ArrayList<String> = ArrayList()
    private var districtCodeList: ArrayList<String> = ArrayList()
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    private var districtCode: String = ""
    /**
     * Indices into positionData and into the chosen province's cities. -1 means nothing is chosen,
     * and initSelect resets them to -1 on entering the province or city step.
     */
    private var companyProviceIndex: Int = -1
    private var companyCityIndex: Int = -1


    init {
        loadData()

        binding.rvPositionDetail.layoutManager = LinearLayoutManager(context)
        binding.rvPositionDetail.adapter = mAdapter
        // One listener serves all three steps, so position indexes whichever name list is shown.
        // An exception, such as an index out of range, is recorded to Crashlytics and swallowed,
        // and the dialog stays open.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            try {
                when (nowSelectIndex) {
                    0 -> {
                        //Province
                        province = provinceNameList[position]
                        companyProviceIndex = position
                        nowSelectIndex = 1
                        initSelect()
                    }
                    1 -> {
                        //City
                        city = cityNameList[position]
                        companyCityIndex = position
                        nowSelectIndex = 2
                        initSelect()
                    }
                    else -> {
                        //District
                        district = districtNameList[position]
                        // districtCodeList runs parallel to districtNameList, so the same position
                        // yields the code of the tapped name.
                        districtCode = districtCodeList[position]
                        callback.callbackData(AreaRec(city, district, province, districtCode))
                        dismiss()
                    }
                }

            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }
        }
        // Going back to the province step clears every list; going back to the city step keeps the
        // chosen province and clears only the lists below it.
        binding.geoView1.setOnClickListener {
            nowSelectIndex = 0
            initSelect()
        }
        binding.geoView2.setOnClickListener {
            nowSelectIndex = 1
            initSelect()
        }
        binding.linClose.setOnClickListener {
            dismiss()
        }

        initWindow()
    }

    private fun initWindow() {
        // Bottom-aligned, full width, 80% of screen height
        val window = this.window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // For example, a 2000-pixel-high screen gives a 1600-pixel dialog.
        attributes.height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
        window.attributes = attributes
    }

    private fun loadData() {
        // initSelect runs only when the callback brings non-null data. With null, positionData
        // stays null and the list stays empty.
        AddressService.takeDate(object : AddressCallBack {
            override fun callbackData(data: ArrayList<ProvinceRec>?) {
                if (data == null) {
                    return
                }
                positionData = data
                initSelect()
            }
        })
    }

    private fun initSelect() {
        // Before the data arrives, taps on the geo views change nowSelectIndex but draw nothing.
        if (positionData == null) {
            return
        }
        when (nowSelectIndex) {
            0 -> {
                //Province
                binding.geoView1.initView(
                    isTop = true,
                    isComplete = false,
                    showNext = false,
                    positionName = R.string.select_province.res2String()
                )

                binding.geoView1.visible()
                binding.geoView2.gone()
                binding.geoView3.gone()
                binding.geoView4.gone()

                // Entering the province step drops the earlier choice and every lower-level list,
                // so stale cities or districts cannot be shown.
                companyProviceIndex = -1
                provinceNameList.clear()
                cityNameList.clear()
                districtNameList.clear()
                districtCodeList.clear()
                positionData!!.forEach {
                    // A null name becomes an empty string, which keeps each list position aligned
                    // with its entry in positionData.
                    provinceNameList.add(it.name ?: "")
                }
                mAdapter.setNewData(provinceNameList)
            }
            1 -> {
                //City
                binding.geoView1.initView(
                    isTop = true,
                    isComplete = true,
                    showNext = true,
                    nextComplete = false,
                    positionName = province
                )
                binding.geoView2.initView(
                    isTop = false,
                    isComplete = false,
                    showNext = false,
                    positionName = R.string.select_city.res2String()
                )

                binding.geoView1.visible()
                binding.geoView2.visible()
                binding.geoView3.gone()
                binding.geoView4.gone()

                companyCityIndex = -1
                cityNameList.clear()
                districtNameList.clear()
                districtCodeList.clear()
                // If no valid province is chosen, the city list stays empty. On success, the
                // assignment replaces the list reference rather than filling the cleared list.
                if (companyProviceIndex in 0 until positionData!!.size) {
                    cityNameList = positionData!![companyProviceIndex].takeCityNameList()
                }
                mAdapter.setNewData(cityNameList)
            }
            2 -> {
                //District
                binding.geoView1.initView(
                    isTop = true,
                    isComplete = true,
                    showNext = true,
                    nextComplete = true,
                    positionName = province
                )
                binding.geoView2.initView(
                    isTop = false,
                    isComplete = true,
                    showNext = true,
                    positionName = city
                )
                binding.geoView3.initView(
                    isTop = false,
                    isComplete = false,
                    showNext = false,
                    positionName = R.string.select_district.res2String()
                )

                binding.geoView1.visible()
                binding.geoView2.visible()
                binding.geoView3.visible()
                binding.geoView4.gone()

                // The district lists load only when both indices are set. Otherwise the empty
                // lists cleared at the city step are shown.
                if (companyProviceIndex in 0 until positionData!!.size && companyCityIndex >= 0) {
                    districtNameList =
                        positionData!![companyProviceIndex].citys!![companyCityIndex]!!.takeDistrictNameList()
                    districtCodeList =
                        positionData!![companyProviceIndex].citys!![companyCityIndex]!!.takeDistrictCodeList()
                }

                // Only the names reach the adapter. The codes are kept to be looked up by position
                // when a district is tapped.
                mAdapter.setNewData(districtNameList)
            }
        }
    }

    /**
     * Maps the names in area to indices and opens the district step. Province names are matched
     * against provinceNameList, which is filled only once initSelect has drawn the province step
     * with loaded data.
     */
    fun setAreaRec(area: AreaRec) {
        if (positionData == null) {
            return
        }
        if (area.province.isNullOrEmpty() || area.city.isNullOrEmpty() || area.district.isNullOrEmpty()) return
        //锁定省份
        for (index in provinceNameList.indices) {
            // The loop does not break, so with duplicate names the last match wins.
            if (provinceNameList[index] == area.province) {
                companyProviceIndex = index
            }
        }
        // If no name matches, the index keeps its previous value, so this check stops only when no
        // province was chosen before.
        if (companyProviceIndex == -1) return
        cityNameList = positionData!![companyProviceIndex].takeCityNameList()
        //锁定城市
        for (index in cityNameList.indices) {
            if (cityNameList[index] == area.city) {
                companyCityIndex = index
            }
        }
        if (companyCityIndex == -1) return

        districtNameList =
            positionData!![companyProviceIndex].citys!![companyCityIndex]!!.takeDistrictNameList()

        //加载数据
        nowSelectIndex = 2
        // area.district is not stored. The district step is drawn so that the user still picks the
        // district.
        province = area.province!!
        city = area.city!!
        initSelect()
    }
}
