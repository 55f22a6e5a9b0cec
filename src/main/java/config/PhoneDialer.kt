/*
 * Holds contact details in private file-level values behind getters. Only the landline number can
 * be replaced at runtime; the others keep their starting values.
 */
package config

private var landlinePhone = "021-55501234"
private var phoneNumber = "81100001234"
private var whatsappUrl = "https://wa.me/+6281100001234"
private var facebookUrl = "https://www.facebook.com/exampleapp"
private var instagramUrl = "https://instagram.com/exampleapp?utm_medium=copy_link"
private var email = "cs@app.example"

fun getEmail(): String {
    return email
}

fun getFacebookUrl(): String {
    return facebookUrl
}

fun getInstagramUrl(): String {
    return instagramUrl
}

fun getLandlinePhone(): String {
    return landlinePhone
}

/**
 * Later getLandlinePhone calls return the new value.
 */
fun setLandlinePhone(value: String) {
    landlinePhone = value
}

fun getPhoneNumber(): String {
    return phoneNumber
}

fun getWhatsappUrl(): String {
    return whatsappUrl
}

/**
 * The callers' view of the contact details above; the customer-service number from init-info
 * replaces the landline number.
 */
object PhoneDialer {
    fun getLandlinePhone() = config.getLandlinePhone()
    fun landlinePhone() = config.getLandlinePhone()
    fun email() = getEmail()
    fun phoneNumber() = getPhoneNumber()
    fun instagramUrl() = getInstagramUrl()
    fun whatsappUrl() = getWhatsappUrl()
    fun facebookUrl() = getFacebookUrl()
    fun setCustomerServiceTel(tel: String) = setLandlinePhone(tel)
}
