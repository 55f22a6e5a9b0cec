/*
 * Enumerates four face-verification purposes, each carrying a fixed string key in its type
 * property.
 */
package com.teltedor.danabersama.ui.activity.liveness

enum class FaceType(val type: String) {

    CHANGE_CARD("kredito_bankcard_modify"),

    CHANGE_PHONE("kredito_phone_modify"),

    RETRIEVE_KTP("kredito_nik_retrieve_nik"),

    RETRIEVE_PHONE("kredito_nik_retrieve_phone")

}
