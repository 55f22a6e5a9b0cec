/*
 * Reports a tapped item's tag text and list position to a listener.
 */
package com.teltedor.danabersama.widget.adapter

interface ItemClickCallBack {
    fun callback(tag: String, position: Int)
}
