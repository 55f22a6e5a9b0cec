/*
 * Gives the shared text watcher a name within this package.
 */
package com.teltedor.danabersama.widget.watcher

typealias SimpleTextWatch = watcher.SimpleTextWatcher
