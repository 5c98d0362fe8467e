// Stand-in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its header (-1 when unknown).
package com.bumptech.glide.load

import core.BufferPool
import java.io.InputStream

interface ImageHeaderParser {
    enum class ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN }

    fun getType(stream: InputStream): ImageType

    fun getOrientation(stream: InputStream, pool: BufferPool): Int
}
