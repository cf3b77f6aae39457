package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

/**
 * Runs consumer on each sent item one at a time, in send order, with at most one consumer
 * coroutine active.
 */
class SerialSender<T>(
    private val scope: CoroutineScope,
    undeliveredHandler: UndeliveredHandler,
    onUndeliveredElement: UndeliveredAction,
    private val consumer: ConsumerAction<T>,
) {
    internal val channel = Channel<T>(Channel.UNLIMITED)
    private val pendingCount = AtomicInteger(0)

    init {
        // When the scope's Job completes, CompletionHandler gets this sender and both undelivered
        // callbacks; a scope without a Job registers nothing.
        val parentJob = scope.coroutineContext[Job] // Lấy Job gốc từ scope truyền vào
        parentJob?.invokeOnCompletion(CompletionHandler(undeliveredHandler, this, onUndeliveredElement))
    }

    fun send(item: T) {
        // Gửi item vào channel
        val result = channel.trySend(item)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(result.isSuccess)

        // Nếu chưa có task nào đang chạy, hãy khởi động một task mới
        if (pendingCount.getAndIncrement() == 0) {
            scope.launch {
                // Lần lượt xử lý từng item cho đến khi không còn item nào đang chờ
                do {
                    consumer(channel.receive())
                } while (pendingCount.decrementAndGet() != 0)
            }
        }
    }
}
