/*
 * Contract whose getTagString returns a String and also passes a tag to a callback.
 */
package com.teltedor.danabersama.data

interface TagEntity {

    fun getTagString(callback:(tag:String) -> Unit):String
}
