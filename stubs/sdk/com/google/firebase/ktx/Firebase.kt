// Stand-in for the Firebase KTX entry object: the receiver of the crashlytics and remoteConfig extension values.
package com.google.firebase.ktx

object Firebase
