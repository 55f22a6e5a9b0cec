/*
 * Loads the native library "dedge" when the class initialises, ignoring any failure.
 */
package com.galbenia.vangogh.util;

public class DVClient {
    static {
        try {
            System.loadLibrary("dedge");
        } catch (Throwable ignore) {}
    }
}
