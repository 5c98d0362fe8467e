package buffers

import records.Record

/**
 * Writes a record into a buffer of its own.
 */
interface BufferWriter {
    fun writeToBuffer(buffer: Record): Record
}
