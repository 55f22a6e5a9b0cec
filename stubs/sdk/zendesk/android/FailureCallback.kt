// Stand-in for the Zendesk SDK failure callback.
package zendesk.android

fun interface FailureCallback<T> {
    fun onFailure(cause: T)
}
