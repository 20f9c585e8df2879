/*
 * Turns chunks pushed from one thread into a byte stream read on another. addChunk keeps the first
 * chunk as the current buffer and takes the stream length from it. Later chunks wait in a bounded
 * queue, where put blocks the producer while the queue is full. read serves bytes from the current
 * buffer, blocks in take when that buffer is used up, and returns -1 once more bytes than the
 * total have been asked for.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence

import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.InputStream
import java.util.concurrent.ArrayBlockingQueue

class ChunkInputStream(queueSize: Int) : InputStream() {

    private var chunkSize = 0
    private var totalSize = 0
    private var bytesRead = 0

    private var chunkOffset = 0
    private var buffer = ByteArray(0)
    /**
     * Until the first chunk arrives totalSize is 0, so any read reports end of stream.
     */
    private var firstChunkPending = true

    // Buffers upto queueSize # of chunks
    private val chunkQueue: ArrayBlockingQueue<FileChunk> =
        ArrayBlockingQueue(queueSize)

    fun addChunk(event: FileChunk) {
        if (firstChunkPending) {
            buffer = event.chunk
            chunkSize = event.size
            totalSize = event.total

            firstChunkPending = false
        } else {
            try {
                chunkQueue.put(event)
            } catch (e: InterruptedException) {
                Logger.logDebugException("EOF, ChunkInputStream  add interrupted", e)
            }
        }
    }

    @Synchronized
    override fun read(): Int {
        // Counted before the check: with total 5 and chunks of 3 and 2, reads one to three use the
        // first buffer, the fourth takes the second chunk, and the sixth returns -1.
        bytesRead++

        if (totalSize < bytesRead) {
            Logger.logVerbose("EOF, Total size of ChunkInputStream = " + totalSize)
            return -1
        }

        if (chunkSize - chunkOffset <= 0) {
            try {
                chunkQueue.take().let {
                    buffer = it.chunk
                    chunkSize = it.size
                    chunkOffset = 0
                }
            } catch (e: InterruptedException) {
                Logger.logDebugException("EOF, ChunkInputStream Interrupted", e)
                // Kept set, so every later read ends here too.
                Thread.currentThread().interrupt()
                return -1
            }
        }

        // Converted to 0..255 so that a byte of value -1 is not taken for end of stream.
        return buffer[chunkOffset++].toUByte().toInt()
    }

    override fun read(buffer: ByteArray): Int {
        return read(buffer, 0, buffer.size)
    }

    override fun read(buffer: ByteArray, byteOffset: Int, byteCount: Int): Int {
        for (i in 0 until byteCount) {
            val result = read()
            if (result == -1) {
                // Returns -1 only when nothing was read; a partial read returns its count.
                return if (i == 0) -1 else i
            }
            buffer[byteOffset + i] = result.toByte()
        }
        return byteCount
    }
}
