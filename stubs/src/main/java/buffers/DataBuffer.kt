// Stand-in for an I/O library's growable byte buffer under a short name: bytes written are kept in order.
package buffers

class DataBuffer : java.io.ByteArrayOutputStream()
