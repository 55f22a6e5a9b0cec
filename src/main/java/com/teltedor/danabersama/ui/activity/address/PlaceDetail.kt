/*
 * Holds a place's name, address and id so they can be passed between screens as a Parcelable
 * extra. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.teltedor.danabersama.ui.activity.address

import android.os.Parcel
import android.os.Parcelable

//地址点
data class PlaceDetail(
    var name: String,
    var address: String,
    var id: String,
) : Parcelable {
    /**
     * A null string read from the parcel becomes the text "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from the parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlaceDetail> {
        override fun createFromParcel(parcel: Parcel): PlaceDetail {
            return PlaceDetail(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
