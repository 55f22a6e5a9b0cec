package listener

/** Called when the user asks to retry from the network-error view. */
fun interface NetErrorListener {
    fun retry()
}
