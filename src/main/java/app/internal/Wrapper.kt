/*
 * Wrapper is one class whose integer kind decides which role an instance plays. Depending on the
 * constructor, it indexes grouped list items, runs authenticated encryption, handles the back key,
 * delivers font results, applies window insets to a bottom sheet, selects modules once, or
 * forwards Single/Maybe callbacks. Each role keeps its state in the two untyped fields, delegate
 * and payload, and every method casts them to the types its own constructor stored. Calling a
 * method that belongs to a different role fails with ClassCastException.
 */
package app.internal

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.wiring2.MessageHandlerRegistry
import attachments.AttachmentInfo as Attachment
import cache.LimitedCache
import app.client.Client
import com.google.android.material.bottomsheet.BottomSheetBehavior
import crypto.RandomSource
import crypto.StreamCipher
import disposal.Disposal
import errors.FatalErrors
import exceptions.CombinedException
import fonts.FailureTask
import fonts.FontRequestResult
import fonts.TaskExecutor
import fonts.TypefaceTask
import graphics.FontCallback
import handlers.HandlerBinding
import helpers.DisposalHelper
import holders.DisposalHolder
import initializers.Initializer
import insets.InsetsListener
import viewcompat.WindowInsetsState
import lazies.Lazies
import kotlin.LazyThreadSafetyMode as LazyMode
import logging.Logger2
import mac.MacComputer
import modules.IntTriple
import modules.ModuleSelector
import modules.VersionSource
import observers.MaybeListener
import observers.SingleListener
import subjects.OrderList
import sheet.InsetsConfig
import sources.DoOnErrorSource
import app.base.ListItem
import swipe.SwipeTarget
import viewutil.ViewHelpers
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.AEADBadTagException

// The kind selects which role an instance plays and how delegate and payload are used.
class Wrapper(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
    @JvmField var payload: Any?
) : InsetsListener, ModuleSelector, MaybeListener<Any?>, SingleListener<Any?> {

    companion object {
        // Position of a group's header in the flattened list: every earlier group adds its items plus its header.
        @JvmStatic
        fun groupHeaderPosition(wrapper: Wrapper, groupIndex: Int): Int {
            var position = 0
            for (i in 0 until groupIndex) {
                position += ((wrapper.payload as ArrayList<*>)[i] as ItemGroup).items.size + 1
            }
            return position
        }

        // Pads the associated data and the ciphertext to 16-byte blocks and appends both lengths.
        @JvmStatic
        fun buildMacInput(associatedData: ByteArray?, ciphertext: ByteBuffer): ByteArray {
            val paddedDataLength: Int = if (associatedData!!.size % 16 == 0) {
                associatedData.size
            } else {
                associatedData.size + 16 - associatedData.size % 16
            }
            val ciphertextLength = ciphertext.remaining()
            val ciphertextRest = ciphertextLength % 16
            val macDataLength =
                (if (ciphertextRest == 0) ciphertextLength else ciphertextLength + 16 - ciphertextRest) + paddedDataLength
            val macData =
                ByteBuffer.allocate(macDataLength + 16)
                    .order(ByteOrder.LITTLE_ENDIAN)
            macData.put(associatedData)
            macData.position(paddedDataLength)
            macData.put(ciphertext)
            macData.position(macDataLength)
            macData.putLong(associatedData.size.toLong())
            macData.putLong(ciphertextLength.toLong())
            return macData.array()
        }
    }

    /**
     * Each secondary constructor fixes the kind code and what goes into delegate and payload.
     */
    constructor(selector: ModuleSelector) : this(5, selector, null)

    constructor(attachment: Attachment) : this(9, null, attachment)

    constructor(context: Context) : this(8, context, LimitedCache(10))

    /**
     * Kind 14 keeps two counters. Any other kind gets a logger and the empty group list that
     * groupHeaderPosition and getItem read.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            14 -> {
                delegate = AtomicInteger()
                payload = AtomicInteger()
            }
            else -> {
                delegate = Logger2.create(Wrapper::class.java)
                payload = ArrayList<Any?>()
            }
        }
    }

    /**
     * The client must also implement MessageHandlerRegistry, or the cast throws. This instance is
     * registered as a handler for message code 1210.
     */
    constructor(client: Client) : this(2, OrderList(), client) {
        (client as MessageHandlerRegistry).registerHandler(1210, HandlerBinding(this, 3))
    }

    /**
     * Both ciphers use the same key. Delegate encrypts the message body, and payload only produces
     * the per-message MAC key block in encrypt and decrypt.
     */
    @Throws(InvalidKeyException::class)
    constructor(key: ByteArray) : this(10, StreamCipher(key, 1), StreamCipher(key, 0))

    constructor(source: DoOnErrorSource, downstream: SingleListener<Any?>) : this(12, downstream, source)

    /**
     * The payload is created lazily, without synchronization, by Initializer bound to this
     * instance.
     */
    constructor(view: View) : this(6, view, null) {
        payload = Lazies.of(LazyMode.NONE, Initializer(this, 13))
    }

    fun getItem(target: SwipeTarget?): ListItem {
        // Both indexes come from the target, and null throws NullPointerException. An index out of
        // range throws IndexOutOfBoundsException.
        return ((payload as ArrayList<*>)[target!!.groupIndex] as ItemGroup).items[target.itemIndex] as ListItem
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteArray?, associatedData: ByteArray?): ByteArray {
        val ctBuffer = ByteBuffer.wrap(ciphertext!!)
        val remaining = ctBuffer.remaining()
        val cipher = delegate as StreamCipher
        if (remaining < 24 + 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val ctStartPos = ctBuffer.position()

        val tag = ByteArray(16)
        ctBuffer.position(ctBuffer.limit() - 16)
        ctBuffer[tag]
        ctBuffer.position(ctStartPos)
        // Lowering the limit keeps the tag out of both the MAC input and the plaintext, since this
        // limit is never restored.
        ctBuffer.limit(ctBuffer.limit() - 16)
        val macNonce = ByteArray(24)
        ctBuffer[macNonce]
        try {
            // The MAC key is the first 32 bytes of the payload cipher's block at counter 0 for
            // this nonce, so it is different for every message.
            val subKey = (payload as StreamCipher).keyStreamBlock(macNonce, 0)
            val mac = ByteArray(32)
            subKey[mac]
            val fullCt = buildMacInput(associatedData, ctBuffer)
            val calculatedMac = MacComputer.computeMac(mac, fullCt)
            var result = 0
            // The loop XORs all 16 bytes and ORs the results, with no early exit. Any mismatched
            // byte leaves the result nonzero.
            for (i in 0..15) {
                calculatedMac[i] = (calculatedMac[i].toInt() xor tag[i].toInt()).toByte()
                result = result or calculatedMac[i].toInt()
            }
            if (result != 0) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e: GeneralSecurityException) {
            // Any failure in this block, including a wrong MAC, surfaces as AEADBadTagException.
            throw AEADBadTagException(e.toString())
        }

        // The position must be rewound here because buildMacInput consumed the buffer up to its
        // limit.
        ctBuffer.position(ctStartPos)
        if (ctBuffer.remaining() < 24) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val nonce = ByteArray(24)
        ctBuffer[nonce]
        val pt = ByteBuffer.allocate(ctBuffer.remaining())
        cipher.process(nonce, pt, ctBuffer)
        return pt.array()
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(plaintext: ByteArray?, associatedData: ByteArray?): ByteArray {
        // The output is the nonce, then the body, then the tag, so it is always 40 bytes longer
        // than the plaintext. The length check keeps that sum from overflowing Int.
        val plaintextLength = plaintext!!.size
        val cipher = delegate as StreamCipher
        if (plaintextLength > 2147483647 - 24 - 16) {
            throw GeneralSecurityException("plaintext too long")
        }
        val itemSize = plaintext.size + 24 + 16

        val ciphertext = ByteBuffer.allocate(itemSize)
        if (ciphertext.remaining() < itemSize) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val ctStartPos = ciphertext.position()

        if (ciphertext.remaining() - 24 < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val nonce = ByteArray(24)
        (RandomSource.localRandom.get() as SecureRandom).nextBytes(nonce)
        ciphertext.put(nonce)
        cipher.process(nonce, ciphertext, ByteBuffer.wrap(plaintext))
        // The position is rewound so the nonce can be read back and the MAC covers only the
        // encrypted body that follows it.
        ciphertext.position(ctStartPos)

        val carriedSubkeyBytes = ByteArray(24)
        ciphertext[carriedSubkeyBytes]

        val curLimit = ciphertext.limit()
        // The limit is lowered so that the 16 tag bytes, still zero, stay out of the MAC input.
        ciphertext.limit(curLimit - 16)
        val subkey = (payload as StreamCipher).keyStreamBlock(carriedSubkeyBytes, 0)

        val mac = ByteArray(32)
        subkey[mac]

        val fullCt = buildMacInput(associatedData, ciphertext)
        val calculatedMac = MacComputer.computeMac(mac, fullCt)
        // buildMacInput left the position at the start of the tag space. Restoring the limit lets
        // the tag be written there, at the end of the output.
        ciphertext.limit(curLimit)
        ciphertext.put(calculatedMac)
        return ciphertext.array()
    }

    /**
     * The result has three values. It is null for any event other than a back-key release. It is
     * true when a listener was stored in payload and has been invoked with the delegate view
     * group. It is false when no listener is stored.
     */
    fun onBackKey(event: KeyEvent?): Boolean? {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val currentDrawer = payload as View.OnClickListener?
            return if (currentDrawer != null) {
                currentDrawer.onClick(delegate as ViewGroup)
                true
            } else {
                false
            }
        }
        return null
    }

    /**
     * Hands the font request result to the callback on the executor.
     */
    fun dispatchResult(result: FontRequestResult) {
        val executor = payload as TaskExecutor
        val fontCallback = delegate as FontCallback
        val resultCode = result.resultCode
        // Only result code 0 counts as success. Any other code is passed on unchanged to a failure
        // task.
        if (resultCode == 0) {
            val typeface = result.fonts
            executor.execute(TypefaceTask(0, fontCallback, typeface))
            return
        }
        executor.execute(FailureTask(fontCallback, resultCode, 0))
    }

    override fun applyInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        // Payload holds the view's original start, end and bottom padding. New padding is always
        // those values plus an inset, never the current padding plus an inset, so repeated inset
        // passes do not add up.
        val initialPadding = delegate as InsetsConfig
        val originalPaddings = payload as IntTriple
        val start = originalPaddings.first
        val end = originalPaddings.second
        val bottom = originalPaddings.third

        val impl = windowInsets.impl
        val systemBars = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)

        val bottomSheet = initialPadding.behavior as BottomSheetBehavior<*>
        val top = systemBars.top
        val right = systemBars.right
        val left = systemBars.left
        bottomSheet.w = top
        val rtl = ViewHelpers.isRtl(view)

        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight

        val paddingBottomInsets = bottomSheet.o
        if (paddingBottomInsets) {
            val bottomInset = windowInsets.bottomInset()
            bottomSheet.v = bottomInset
            paddingBottom = bottomInset + bottom
        }
        // In right-to-left layouts start and end swap sides. For example, with start 8, end 16,
        // left inset 4 and RTL, the left padding becomes 16+4=20.
        if (bottomSheet.p) {
            paddingLeft = (if (rtl) end else start) + left
        }
        if (bottomSheet.q) {
            paddingRight = (if (!rtl) end else start) + right
        }

        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        // Each margin is written only when its flag is set and its value differs. Reassigning
        // layoutParams, which requests a new layout, happens only if some margin changed.
        if (bottomSheet.s && lp.leftMargin != left) {
            lp.leftMargin = left
            changed = true
        }
        if (bottomSheet.t && lp.rightMargin != right) {
            lp.rightMargin = right
            changed = true
        }
        if (bottomSheet.u && lp.topMargin != top) {
            lp.topMargin = top
            changed = true
        }

        if (changed) {
            view.layoutParams = lp
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)

        val handleGestureInsets = initialPadding.handleGestureInsets
        if (handleGestureInsets) {
            bottomSheet.m = gestureInsets.bottom
        }
        // Both paths return the insets unchanged, so none are consumed. M() runs only when the
        // bottom inset or the gesture insets were applied.
        if (!paddingBottomInsets && !handleGestureInsets) {
            return windowInsets
        }
        bottomSheet.M()
        return windowInsets
    }

    override fun open(context: Context?, name: String?, source: VersionSource?): IntTriple {
        // Each instance can select only once. A second call finds payload set and throws
        // IllegalStateException.
        if (payload != null) throw IllegalStateException()
        val result = (delegate as ModuleSelector).open(context, name, source)
        val selection = result.third
        // The value stored depends on the third field of the result. If it is -1, the first field
        // is kept. If it is 1, the second field is kept. Any other value stores 0. For example,
        // (3, 7, 1) stores 7.
        payload = if (selection != -1) {
            if (selection != 1) 0 else result.second
        } else {
            result.first
        }
        return result
    }

    override fun onSubscribe(disposal: Disposal?) {
        // Kind 11 attaches the disposal to its holder. Every other kind forwards it to the
        // downstream SingleListener.
        when (kind) {
            11 -> DisposalHelper.attach(delegate as DisposalHolder, disposal)
            else -> (delegate as SingleListener<Any?>).onSubscribe(disposal)
        }
    }

    override fun onError(e: Throwable?) {
        when (kind) {
            11 -> (payload as MaybeListener<Any?>).onError(e)
            else -> {
                var error = e
                // The error action runs before the downstream is notified. If the action throws a
                // non-fatal error, the downstream receives a CombinedException of both errors
                // instead of the original.
                try {
                    (payload as DoOnErrorSource).onErrorAction.accept(e)
                } catch (e1: Throwable) {
                    FatalErrors.rethrowIfFatal(e1)
                    error = CombinedException(e, e1)
                }
                (delegate as SingleListener<Any?>).onError(error)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            11 -> (payload as MaybeListener<Any?>).onSuccess(value)
            else -> (delegate as SingleListener<Any?>).onSuccess(value)
        }
    }

    override fun onComplete() {
        (payload as MaybeListener<Any?>).onComplete()
    }
}
