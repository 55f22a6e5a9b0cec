/*
 * Abstract Application base class that adds no members of its own.
 */
package app

import android.app.Application

abstract class BaseApplication : Application()
