package mediapicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import logging.Logger2
import mediatype.ImagesAndVideos
import mediatype.ImagesOnly
import results.MediaRequest
import java.io.File
import java.io.IOException
import java.util.function.Consumer

/**
 * Picks an image of the given shape and size for a screen: a new camera photo (into a file it
 * makes), an item of the system media picker, or an image of a gallery app; the screen's result
 * goes to onPicked.
 */
class MediaPickerController(
    val activity: Activity,
    val shape: ImageShape,
    val width: Int,
    val height: Int,
    val onPicked: Consumer<Any?>
) {
    val context: Context = activity
    val logger: Logger2 = Logger2.create(MediaPickerController::class.java)

    /** Starts the camera writing its photo to the uri it is given. */
    val cameraLauncher = Launcher(REQUEST_CAMERA) { uri ->
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri as Uri)
    }

    /** Starts the system media picker for the MediaRequest it is given. */
    val mediaLauncher = Launcher(REQUEST_MEDIA) { request ->
        val mediaRequest = request as MediaRequest
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        when (val type = mediaRequest.mediaType) {
            is ImagesOnly -> intent.type = type.mimeType
            is ImagesAndVideos -> intent.type = type.mimeType
        }
        if (mediaRequest.maxItems > 1) {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, mediaRequest.maxItems)
        }
        intent
    }

    /** Starts a gallery app for content of the MIME type it is given. */
    val galleryLauncher = Launcher(REQUEST_GALLERY) { mimeType ->
        Intent(Intent.ACTION_GET_CONTENT).setType(mimeType as String)
    }

    /** A new empty file in the app's cache for a camera photo; null when it cannot be made. */
    fun createImageFile(): File? {
        return try {
            val dir = File(context.cacheDir, "images")
            dir.mkdirs()
            File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir)
        } catch (e: IOException) {
            logger.warn("Unable to create an image file.", e)
            null
        }
    }

    /** Starts the activity its intent maker makes of the input, for a result under requestCode. */
    inner class Launcher(val requestCode: Int, val makeIntent: (Any) -> Intent) {
        fun launch(input: Any) {
            activity.startActivityForResult(makeIntent(input), requestCode)
        }
    }

    companion object {
        const val REQUEST_CAMERA = 301
        const val REQUEST_MEDIA = 302
        const val REQUEST_GALLERY = 303
    }
}
