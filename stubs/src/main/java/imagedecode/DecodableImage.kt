// Stand-in for Glide's ImageReader: an image source that decodes to a Bitmap and tells its type and orientation.
package imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser

interface DecodableImage {
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?
    fun getImageType(): ImageHeaderParser.ImageType
    fun getOrientation(): Int
    fun stopBufferGrowth()
}
