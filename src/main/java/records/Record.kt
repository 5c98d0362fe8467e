package records

import java.io.OutputStream

/**
 * Something that writes itself to a stream; flush asks for the stream to be flushed after it.
 */
abstract class Record {
    abstract fun writeTo(out: OutputStream, flush: Boolean, extra: Any?)
}
