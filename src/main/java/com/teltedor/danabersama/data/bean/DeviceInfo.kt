/*
 * Makes the vida.bean DeviceInfo available under data.bean by type alias.
 */
package com.teltedor.danabersama.data.bean

typealias DeviceInfo = com.teltedor.danabersama.vida.bean.DeviceInfo
