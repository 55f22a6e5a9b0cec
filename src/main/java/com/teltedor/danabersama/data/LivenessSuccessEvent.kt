/*
 * Holds one immutable face type string and compares by that value.
 */
package com.teltedor.danabersama.data

data class LivenessSuccessEvent(val faceType:String)
