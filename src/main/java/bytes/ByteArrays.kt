package bytes

object ByteArrays {
    /**
     * The arrays one after the other; null arrays add nothing.
     */
    @JvmStatic
    fun concat(vararg arrays: ByteArray?): ByteArray {
        var size = 0
        for (array in arrays) size += array?.size ?: 0
        val result = ByteArray(size)
        var offset = 0
        for (array in arrays) {
            if (array == null) continue
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    /**
     * length bytes of array from start.
     */
    @JvmStatic
    fun slice(start: Int, length: Int, array: ByteArray): ByteArray = array.copyOfRange(start, start + length)
}
