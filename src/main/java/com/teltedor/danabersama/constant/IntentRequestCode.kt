package com.teltedor.danabersama.constant

/**
 * Request codes for startActivityForResult. Each one must be distinct within the screen that reads
 * the result.
 */
object IntentRequestCode {
    const val idcard_front_photo = 33//身份证
    const val with_work_photo = 34//自拍照
    const val business_place = 41//企业门面照
    const val business_license = 40//企业营业执照
    const val get_coupon = 39//领优惠卷界面
    const val tax_evidence = 48//npwp凭证

    /**
     * The photo codes run from 33 to 38 and then resume at 40, 41, 48 and 51.
     */
    const val driver_license_photo = 35//驾照
    const val product_box_photo = 36//商品后面拍照
    const val student_card_photo = 37//学生证照
    const val work_photo = 38//工作照
    const val get_coupon_week = 49//领优惠卷周
    const val get_coupon_month = 50//领优惠卷月
    const val self_photo = 51//全身照

    //获取通讯录号码
    const val phone_get_1 = 65
    /**
     * Contact picker codes 65–68 are consecutive, one for each entry point including H5.
     */
    const val phone_get_2 = 66
    const val phone_get_3 = 67
    const val phone_get_h5 = 68

}
