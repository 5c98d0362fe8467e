// Stand-in for Tink's XChaCha20 stream cipher: a 32-byte key; 24-byte nonces (HChaCha20 derives the subkey); keyStreamBlock gives one 64-byte key stream block, process XORs the key stream (from block initialCounter on) into the output.
package crypto

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException

class StreamCipher(key: ByteArray, private val initialCounter: Int) {
    private val key: IntArray

    init {
        if (key.size != 32) throw InvalidKeyException("The key length in bytes must be 32.")
        this.key = toInts(key)
    }

    fun keyStreamBlock(nonce: ByteArray, counter: Int): ByteBuffer {
        val state = blockState(nonce, counter)
        val block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN)
        block.asIntBuffer().put(chachaBlock(state))
        return block
    }

    fun process(nonce: ByteArray, output: ByteBuffer, input: ByteBuffer) {
        // Unlike Tink, which rejects an output buffer with less room than the input, this stub
        // does not check first, so a short output throws BufferOverflowException after part of the
        // result is written.
        val length = input.remaining()
        var counter = initialCounter
        var done = 0
        while (done < length) {
            val stream = keyStreamBlock(nonce, counter++)
            val n = minOf(64, length - done)
            for (i in 0 until n) output.put((input.get().toInt() xor stream.get(i).toInt()).toByte())
            done += n
        }
    }

    /**
     * Tink rejects a nonce that is not 24 bytes; this stub does not check its length. A longer
     * nonce is used by its first 24 bytes, and a shorter one throws IndexOutOfBoundsException from
     * copyOfRange.
     */
    private fun blockState(nonce: ByteArray, counter: Int): IntArray {
        val state = IntArray(16)
        setSigma(state)
        System.arraycopy(hChaCha20(toInts(nonce.copyOfRange(0, 16))), 0, state, 4, 8)
        state[12] = counter
        state[13] = 0
        val tail = toInts(nonce.copyOfRange(16, 24))
        state[14] = tail[0]
        state[15] = tail[1]
        return state
    }

    private fun hChaCha20(nonce: IntArray): IntArray {
        val x = IntArray(16)
        setSigma(x)
        System.arraycopy(key, 0, x, 4, 8)
        System.arraycopy(nonce, 0, x, 12, 4)
        rounds(x)
        return intArrayOf(x[0], x[1], x[2], x[3], x[12], x[13], x[14], x[15])
    }

    companion object {
        private fun setSigma(state: IntArray) {
            state[0] = 0x61707865
            state[1] = 0x3320646e
            state[2] = 0x79622d32
            state[3] = 0x6b206574
        }

        private fun toInts(bytes: ByteArray): IntArray {
            val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer()
            return IntArray(buffer.remaining()).also { buffer.get(it) }
        }

        private fun chachaBlock(state: IntArray): IntArray {
            val x = state.copyOf()
            rounds(x)
            for (i in 0 until 16) x[i] += state[i]
            return x
        }

        private fun rounds(x: IntArray) {
            repeat(10) {
                quarter(x, 0, 4, 8, 12); quarter(x, 1, 5, 9, 13); quarter(x, 2, 6, 10, 14); quarter(x, 3, 7, 11, 15)
                quarter(x, 0, 5, 10, 15); quarter(x, 1, 6, 11, 12); quarter(x, 2, 7, 8, 13); quarter(x, 3, 4, 9, 14)
            }
        }

        private fun quarter(x: IntArray, a: Int, b: Int, c: Int, d: Int) {
            x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] xor x[a], 16)
            x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] xor x[c], 12)
            x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] xor x[a], 8)
            x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] xor x[c], 7)
        }
    }
}
