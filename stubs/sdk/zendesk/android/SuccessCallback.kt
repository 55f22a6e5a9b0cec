// Stand-in for the Zendesk SDK success callback.
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}
