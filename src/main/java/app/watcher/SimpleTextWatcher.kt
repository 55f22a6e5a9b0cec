/*
 * Makes watcher.SimpleTextWatcher available in the app.watcher package through a type alias.
 */
package app.watcher

typealias SimpleTextWatcher = watcher.SimpleTextWatcher
