package util

import android.util.Base64

/**
 * Byte payloads carried as Base64 text in request descriptions, and new request singles passed
 * through RxJava's assembly hook.
 */
object ObservableValue {
    /** Passes a new Single through RxJava's assembly hook. */
    @JvmStatic
    fun wrapSingle(source: bj.t_2): bj.t_2 = y3.m_2.E(source)

    /** Encodes [bytes] as Base64 text with android.util.Base64 [flags] (2 leaves out line breaks). */
    @JvmStatic
    fun encodeBytes(bytes: ByteArray, flags: Int): String = Base64.encodeToString(bytes, flags)

    @JvmStatic
    fun encode(bytes: ByteArray, flags: Int): String = encodeBytes(bytes, flags)

    @JvmStatic
    fun decodeBytes(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
