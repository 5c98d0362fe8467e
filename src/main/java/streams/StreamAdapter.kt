package streams

import java.io.OutputStream

/**
 * An output stream that passes everything written to it on to out.
 */
class StreamAdapter(val out: OutputStream, val kind: Int) : OutputStream() {
    override fun write(b: Int) {
        out.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
    }

    override fun flush() {
        out.flush()
    }
}
