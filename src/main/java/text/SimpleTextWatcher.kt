/*
 * Makes watcher.SimpleTextWatcher available under the text package name.
 */
package text

typealias SimpleTextWatcher = watcher.SimpleTextWatcher
