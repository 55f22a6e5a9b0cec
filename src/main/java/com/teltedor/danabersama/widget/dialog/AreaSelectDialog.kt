/*
 * A bottom dialog that walks the user through a province, city and district choice and reports the
 * result through AreaSelectListener. step holds the current level. changeStepView redraws the
 * header row and refills one shared AddressListAdapter from provinceRecList, using the saved
 * indices provinceSp and citySp. Address data arrives from AddressService through initData, and
 * the first changeStepView runs only when that callback delivers it. Tapping an item moves forward
 * one level, tapping an earlier header steps back, and picking a district sends an AreaRec and
 * dismisses the dialog.
 */
package com.teltedor.danabersama.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.data.bean.ProvinceRec
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.AddressCallBack
import com.teltedor.danabersama.util.service.AddressService
import com.teltedor.danabersama.widget.adapter.AddressListAdapter

@SuppressLint("InflateParams")
class AreaSelectDialog(context: Context,private val callback: AreaSelectListener): Dialog(context, R.style.dialog_style_bottom) {

    /**
     * One adapter serves all three levels, and setNewData swaps its contents on every step.
     */
    private var listAdapter: AddressListAdapter = AddressListAdapter()
    /**
     * The city and district lists are replaced by fresh lists from ProvinceRec rather than filled
     * in place.
     */
    private var provinceNameList:ArrayList<String> = arrayListOf()
    private var cityNameList:ArrayList<String> = arrayListOf()
    private var districtNameList:ArrayList<String> = arrayListOf()

    // 当前被选择的值
    private var province:String = ""
    private var city:String = ""
    private var district:String = ""

    // 当前所在的步骤
    private var step = 0

    // 选择的省市的索引
    private var provinceSp = -1
    /**
     * -1 means no city has been chosen. The district level uses this value to index
     * ProvinceRec.citys.
     */
    private var citySp = -1

    /**
     * Stays null until AddressService delivers. changeStepView and selectArea dereference it with
     * !!, so both need the data first.
     */
    private var provinceRecList:ArrayList<ProvinceRec>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_select_position,null))
        // initData must come after setContentView, because its callback runs changeStepView, which
        // looks up views in the content layout.
        initData()
        findViewById<RecyclerView>(id.rvPositionDetail).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = listAdapter

            // The current step decides what the tapped position means: a province index, a city
            // index, or a district. The district choice emits AreaRec(city, district, province) in
            // that argument order and closes the dialog.
            listAdapter.setOnItemChildClickListener { adapter, view, position ->
                try {
                    when (step) {
                        0 -> {
                            province = provinceNameList[position]
                            provinceSp = position
                            step = 1
                            changeStepView()
                        }
                        1 -> {
                            city = cityNameList[position]
                            citySp = position
                            step = 2
                            changeStepView()
                        }
                        else -> {
                            district = districtNameList[position]
                            callback.onAreaSelected(AreaRec(city, district, province))
                            dismiss()
                        }
                    }
                }catch (e:Exception){
                    Firebase.crashlytics.recordException(e)
                    e.printStackTrace()
                }
            }
        }

        val positionRoot1 = findViewById<LinearLayout>(id.positionRoot1)
        val positionRoot2 = findViewById<LinearLayout>(id.positionRoot2)
        // The first header returns to the province level and the second to the city level.
        // changeStepView then clears the later index and reloads the list.
        positionRoot1.setOnClickListener {
            step = 0
            changeStepView()
        }
        positionRoot2.setOnClickListener {
            step = 1
            changeStepView()
        }

        findViewById<LinearLayout>(id.linClose).setOnClickListener {
            dismiss()
        }
        setWindow()
    }

    /**
     * 关于地址
     */
    private fun changeStepView(){
        when(step){
            0 -> {
                findViewById<LinearLayout>(id.positionRoot1).visibility = View.VISIBLE

                findViewById<View>(id.positionLine1).visibility = View.GONE

                findViewById<LinearLayout>(id.positionRoot2).visibility = View.GONE
                findViewById<LinearLayout>(id.positionRoot3).visibility = View.GONE
                findViewById<View>(id.positionDot1).setBackgroundResource(R.drawable.yellow_hollow_dot)
                findViewById<TextView>(id.positionTv1).text = res2String(R.string.select_province)
                findViewById<TextView>(id.positionTv1).setTextColor(res2Color(R.color.btn_bottom_gradient_start_color))
                findViewById<TextView>(id.tvSelectTitle).text = res2String(R.string.select_province_area)
                // Going back to step 0 forgets the province index and rebuilds provinceNameList
                // from provinceRecList, using an empty string for a province with no name.
                provinceSp = -1

                provinceNameList.clear()
                cityNameList.clear()
                districtNameList.clear()
                provinceRecList!!.forEach {
                    provinceNameList.add(it.name?:"")
                }
                listAdapter.setNewData(provinceNameList as java.util.ArrayList<String>)
            }
            1 -> {
                findViewById<LinearLayout>(id.positionRoot1).visibility = View.VISIBLE

                findViewById<View>(id.positionLine1).visibility = View.VISIBLE

                findViewById<LinearLayout>(id.positionRoot2).visibility = View.VISIBLE
                findViewById<View>(id.positionLine2).visibility = View.GONE


                findViewById<LinearLayout>(id.positionRoot3).visibility = View.GONE

                findViewById<View>(id.positionDot1).setBackgroundResource(R.drawable.yellow_dot)
                findViewById<View>(id.positionDot2).setBackgroundResource(R.drawable.yellow_hollow_dot)

                findViewById<TextView>(id.positionTv1).text = province
                findViewById<TextView>(id.positionTv1).setTextColor(res2Color(R.color.text_black_common))

                findViewById<TextView>(id.positionTv2).text = res2String(R.string.select_city)
                findViewById<TextView>(id.positionTv2).setTextColor(res2Color(R.color.btn_bottom_gradient_start_color))

                findViewById<TextView>(id.tvSelectTitle).text = res2String(R.string.select_city)

                // The city level clears citySp and loads the city names of
                // provinceRecList[provinceSp], so provinceSp must already point at a real
                // province, for example 2 for the third entry.
                citySp = -1
                cityNameList.clear()
                districtNameList.clear()
                cityNameList = provinceRecList!![provinceSp].takeCityNameList()
                listAdapter.setNewData(cityNameList as java.util.ArrayList<String>)
            }
            else -> {

                findViewById<LinearLayout>(id.positionRoot1).visibility = View.VISIBLE

                findViewById<LinearLayout>(id.positionRoot2).visibility = View.VISIBLE

                findViewById<LinearLayout>(id.positionRoot3).visibility = View.VISIBLE

                findViewById<View>(id.positionLine1).visibility = View.VISIBLE

                findViewById<View>(id.positionLine2).visibility = View.VISIBLE

                findViewById<View>(id.positionDot1).setBackgroundResource(R.drawable.yellow_dot)
                findViewById<View>(id.positionDot2).setBackgroundResource(R.drawable.yellow_dot)
                findViewById<View>(id.positionDot3).setBackgroundResource(R.drawable.yellow_hollow_dot)

                findViewById<TextView>(id.positionTv1).text = province
                findViewById<TextView>(id.positionTv1).setTextColor(res2Color(R.color.text_black_common))

                findViewById<TextView>(id.positionTv2).text = city
                findViewById<TextView>(id.positionTv2).setTextColor(res2Color(R.color.text_black_common))

                findViewById<TextView>(id.positionTv3).text = res2String(R.string.select_district)
                findViewById<TextView>(id.positionTv3).setTextColor(res2Color(R.color.btn_bottom_gradient_start_color))
                findViewById<TextView>(id.tvSelectTitle).text = res2String(R.string.select_district)

                // Districts come from the city at citySp inside the chosen province. The hollow
                // third dot marks the district level as current while the first two dots are
                // filled.
                districtNameList = provinceRecList!![provinceSp].citys!![citySp]!!.takeDistrictNameList()
                listAdapter.setNewData(districtNameList as java.util.ArrayList<String>)
            }
        }
    }

    private fun setWindow(){
        window!!.apply {
            val attributes = attributes
            // The window sits at the bottom at full width and 80 percent of the screen height, so
            // a 1600-pixel screen gives 1280.
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
            setAttributes(attributes)
        }
    }


    private fun initData(){
        AddressService.takeDate(object : AddressCallBack{
            override fun callbackData(data: ArrayList<ProvinceRec>?) {
                // A null result is ignored, which leaves the list empty and provinceRecList null.
                if(data == null) return
                provinceRecList = data
                changeStepView()
            }
        })
    }

    fun selectArea(area: AreaRec){
        // Preselection stops if any part of the area is missing. Indices are found by matching
        // names, and the last match wins when a name repeats.
        if(area.province.isNullOrEmpty() || area.city.isNullOrEmpty() || area.district.isNullOrEmpty()) return
        var proIndex = -1
        provinceNameList.forEachIndexed { index, pro ->
            if(pro == area.province) proIndex = index
        }

        // This return fires only while proIndex is still -1, meaning the name match did not set
        // it.
        if(proIndex == -1) return
        cityNameList = provinceRecList!![proIndex].takeCityNameList()
        var citIndex = -1
        cityNameList.forEachIndexed { index, cit ->
            if(cit == area.city) citIndex = index
        }

        if(citIndex == -1) return
        provinceSp = proIndex
        citySp = citIndex
        districtNameList = provinceRecList!![provinceSp].citys!![citySp]!!.takeDistrictNameList()
        // Jumping straight to step 2 makes changeStepView show all three headers and load the
        // district list. district itself is not stored here; it is set only when the user taps
        // one.
        step = 2
        province = area.province!!
        city = area.city!!
        changeStepView()

    }
}
