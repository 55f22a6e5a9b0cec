/*
 * Holds a JSON response that Gson maps field by field through each @SerializedName key, carrying a
 * list of PhotoGetRec entries, integer flags, identity text fields and request and order ids.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these defaults. An explicit JSON null still sets a field to
 * null. whetherClick alone defaults to null, while the other flags default to 0 or 1.
 */
data class PhotoGetRecV2(

	@SerializedName("whetherCreditAgain")
	var whetherCreditAgain: Int? = 0,

	@SerializedName("photos")
	var photoList: ArrayList<PhotoGetRec>? = arrayListOf(),

	@SerializedName("useCustomCamera")
	var useCustomCamera: Int? = 1,

	@SerializedName("whetherCareerPhotoOptional")
	var whetherCareerPhotoOptional: Int? = 0,

	@SerializedName("retainUserBanner")
	var retainUserBanner: String? = "",

	@SerializedName("whetherShowCareerPhoto")
	var whetherShowCareerPhoto: Int? = 0,

	@SerializedName("name")
	var name: String? = "",

	@SerializedName("nik")
	var nik: String? = "",

	@SerializedName("birthPlace")
	var birthPlace: String? = "",

	@SerializedName("firstPageNik")
	var firstPageNik: String? = "",

	@SerializedName("birthday")
	var birthday: String? = "",

	@SerializedName("gender")
	var gender: String? = "",

	@SerializedName("address")
	var address: String? = "",

	@SerializedName("religion")
	var religion: String? = "",

	@SerializedName("requisitionId")
	var requisitionId: String? = "",

	@SerializedName("creditOrderId")
	var creditOrderId: String? = "",

	@SerializedName("whetherClick")
	var whetherClick: Int? = null,

	@SerializedName("useAdvanceImagesCapture")
	var useAdvanceImagesCapture: Int? = 0
)
