package unnamed


/** What SerialSender is told when its scope ends: the cause. */
typealias UndeliveredHandler = (Throwable?) -> Unit

/** What SerialSender is told for each item still queued when its scope ends: the item and the cause. */
typealias UndeliveredAction = (Any?, Throwable?) -> Unit

/** What SerialSender runs on each item, one at a time. */
typealias ConsumerAction<T> = suspend (T) -> Unit

/**
 * Runs when a SerialSender's scope completes: reports the cause, closes the queue so that later
 * sends fail, and hands each item still queued to the undelivered action.
 */
class CompletionHandler(
    private val undeliveredHandler: UndeliveredHandler,
    private val sender: SerialSender<*>,
    private val onUndeliveredElement: UndeliveredAction,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        undeliveredHandler(cause)
        sender.channel.close(cause)
        while (true) {
            val item = sender.channel.tryReceive().getOrNull() ?: break
            onUndeliveredElement(item, cause)
        }
    }
}
