/*
 * Streams everything from a read channel into a caller-supplied writer through one pooled byte
 * array. After each chunk it calls the progress callback with the running total. Once the source
 * is closed for read, it closes the writer with the source's close cause.
 */
package app.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel as ByteChannelWriter
import io.ktor.utils.io.close
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

class ChannelCopier(
    private val limit: Long?,
    private val source: ByteReadChannel,
    private val sink: suspend (copied: Long, limit: Long) -> Unit
) {

    suspend fun copy(writer: ByteChannelWriter) {
        // The buffer is borrowed from a shared pool and handed back on every exit path
        val pool = ByteArrayPool
        val borrowed = pool.borrow()
        try {
            val buffer = borrowed as ByteArray

            // A null limit is reported to the callback as -1.
            val bytesLimit = limit ?: -1L
            var bytesCopied = 0L

            val source = source

            while (!source.isClosedForRead) {
                val chunk = source.readAvailable(buffer, 0, buffer.size)

                writer.writeFully(buffer, 0, chunk)
                bytesCopied += chunk
                sink(bytesCopied, bytesLimit)
            }

            val cause = source.closedCause
            // Passing on the source's close cause means a failed source closes the writer with
            // that same error.
            writer.close(cause)

            // Report once even when nothing was copied
            if (cause == null && bytesCopied == 0L) {
                sink(bytesCopied, bytesLimit)
            }
        } finally {
            pool.recycle(borrowed)
        }
    }
}
