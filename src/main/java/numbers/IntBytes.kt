package numbers

object IntBytes {
    /**
     * The four big-endian bytes of value.
     */
    @JvmStatic
    fun toBytes(value: Int): ByteArray = byteArrayOf(
        (value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte()
    )
}
