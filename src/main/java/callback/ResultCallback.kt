/*
 * Callback with start, failure and success hooks; none of them carries data.
 */
package callback

interface ResultCallback {
    fun onStart()
    fun onFailure()
    fun onSuccess()
}
