/*
 * Fixes BaseResponseEntity's type parameter to a list of BannerRec records.
 */
package com.teltedor.danabersama.data.bean

import com.teltedor.danabersama.network.BaseResponseEntity

class BannerRespon : BaseResponseEntity<List<BannerRec>>()
