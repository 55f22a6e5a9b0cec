/*
 * Holds the contact-form setup data that Gson maps from JSON: two arrays of relationship type
 * strings plus the existing contacts, each null when its key is absent.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class IncreaseContactInitRec(
    @SerializedName("firstRelationshipTypeEnums")
    var firstRelationshipTypeEnums: Array<String>? = null,
    @SerializedName("secondRelationshipTypeEnums")
    var secondRelationshipTypeEnums: Array<String>? = null,
    @SerializedName("contacts")
    var contacts: ArrayList<IncreaseContacts>? = null
)
