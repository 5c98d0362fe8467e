// Stand-in for the image cropper's file Uri helper: a content Uri for a file through the cropper's FileProvider authority.
package files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object UriFiles {
    @JvmStatic
    fun uriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".cropper.fileprovider", file)
}
