/*
 * Carries one mutable string and compares equal by that value.
 */
package com.teltedor.danabersama.data

data class BannerRefreshEvent(var bannerRec:String)
