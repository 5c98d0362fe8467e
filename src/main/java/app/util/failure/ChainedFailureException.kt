/*
 * Carries an integer kind that changes how the exception behaves: fillInStackTrace leaves the
 * trace untouched when kind is 14, and kind 1 replaces the message with a fixed
 * composite-exception header. Each constructor takes kind from its argument or sets a constant
 * tied to its shape, such as 2 for serialization failures, 20 for formatted messages and 21 when
 * wrapping a NoSuchAlgorithmException.
 */
package app.util.failure

import app.checkout.cardform.Strings
import commonutil.TextUtils2
import java.security.NoSuchAlgorithmException
import logging.Logger2
import serialization.SerializableMessage
import serialization.SerializationError

/**
 * Runtime exception whose [kind] selects the message and stack-trace behaviour.
 */
open class ChainedFailureException : RuntimeException {
    @JvmField
    val kind: Int

    companion object {
        const val DEFAULT_KIND = 0
    }

    constructor(kind: Int, message: String?, cause: Throwable?) : super(message, cause) {
        this.kind = kind
    }

    constructor(kind: Int, cause: Throwable?) : super(cause) {
        this.kind = kind
    }

    /**
     * marker only selects this overload; its value is ignored.
     */
    constructor(message: String?, kind: Int, marker: Byte) : super(message) {
        this.kind = kind
    }

    /**
     * variant is ignored, so this constructor always sets kind 6.
     */
    constructor(message: String, variant: Int) : super(message, null) {
        this.kind = 6
    }

    constructor(type: SerializableMessage?, cause: SerializationError?) : super(Strings.concat("Failed to serialize ", TextUtils2.typeName(type), " message: ", type.toString()), cause) {
        this.kind = 2
    }

    /**
     * Copies the given throwable's message, or an empty string if it has none, and its cause; the
     * throwable itself does not become the cause.
     */
    constructor(throwable: Throwable) : super(throwable.message ?: "", throwable.cause) {
        this.kind = 6
    }

    constructor(message: String?, args: Array<Any?>?) : super(Logger2.format(message, args), null) {
        this.kind = 20
    }

    constructor(msg: NoSuchAlgorithmException?, message: String?, args: Array<Any?>? = null) : super(Logger2.format(message, args), msg) {
        this.kind = 21
    }

    /**
     * Only kind 9 gets a built-in message; every other kind leaves the message null.
     */
    constructor(kind: Int) : super(if (kind == 9) "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." else null) {
        this.kind = kind
    }

    @Synchronized
    override fun fillInStackTrace(): Throwable {
        if (this.kind != 14) {
            return super.fillInStackTrace()
        }
        return this
    }

    override val message: String?
        get() = if (this.kind != 1)
            super.message
        else
            "Chain of Causes for CompositeException In Order Received =>"
}
