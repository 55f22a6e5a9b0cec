// Stand-in for a Firebase Remote Config value: the text it holds, empty when the key has no value.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value
}
