/*
 * Abstract Application base that makes subclasses implement getNewInsance.
 */
package com.teltedor.mainlibrary.Base

import android.app.Application

abstract class BaseApplication : Application() {


    abstract fun getNewInsance()
}
