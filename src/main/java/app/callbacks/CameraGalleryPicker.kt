/*
 * Starts the camera or an image picker after the user chooses an image source. Every launcher
 * comes from the MediaPickerController built in init from the activity, the shape, the size and an
 * ActionConsumer wrapping this picker. For the camera, the photo target is a new file exposed
 * through FileProvider. For the gallery, the system media picker is preferred, with a fallback to
 * any gallery app. If no app can handle the request, a warning is logged and a long toast is
 * shown.
 */
package app.callbacks

import app.driver.actions.ActionConsumer
import app.host.HostActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import imagesource.ImageSourceListener
import imagesource.ImageSourceType
import limits.PickerLimits
import mediapicker.ImageShape
import mediapicker.MediaPickerController
import mediatype.ImagesAndVideos
import mediatype.ImagesOnly
import photopicker.PickerSupport
import results.MediaRequest
import java.io.File
import java.util.function.Consumer

class CameraGalleryPicker(
    activity: HostActivity,
    width: Int,
    height: Int,
    shape: ImageShape
) :
    ImageSourceListener {
    var consumer: Consumer<*>? = null
    val controller: MediaPickerController

    init {
        this.controller = MediaPickerController(
            activity,
            shape, width,
            height,
            ActionConsumer(this, 23)
        )
    }

    /**
     * A null source, or any other source type, does nothing.
     */
    override fun onSourceSelected(source: ImageSourceType?) {
        when (source) {
            ImageSourceType.CAMERA -> {
                val context: Context = this.controller.context
                // When createImageFile returns null, nothing is launched and no message is shown.
                val imageFile: File? = this.controller.createImageFile()
                if (imageFile != null) {
                    // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                    // with this package-name-plus-".fileprovider" authority is declared.
                    val uri: Uri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        imageFile
                    )
                    try {
                        this.controller.cameraLauncher.launch(uri)
                    } catch (e: ActivityNotFoundException) {
                        this.controller.logger.warn("There is no camera app on the device.", e)
                        Toast.makeText(context, 2131886137, Toast.LENGTH_LONG).show()
                    }
                }
            }
            ImageSourceType.GALLERY -> {
                val context2 = this.controller.context
                // Use the media picker when it is available, otherwise fall back to a gallery app.
                if (PickerSupport.isAvailable() || PickerSupport.resolvePicker(context2) != null) {
                    // The later assignments win, so the request asks for images only, up to
                    // PickerLimits.maxItems(). The return keeps the fallback below from also
                    // launching.
                    val launcher = this.controller.mediaLauncher
                    val maxItems = PickerLimits.maxItems()
                    val imagesOnly = ImagesOnly.INSTANCE

                    val mediaRequest = MediaRequest()
                    mediaRequest.mediaType = ImagesAndVideos.INSTANCE
                    mediaRequest.maxItems = PickerLimits.maxItems()
                    mediaRequest.mediaType = imagesOnly
                    mediaRequest.maxItems = maxItems
                    launcher.launch(mediaRequest)
                    return
                }
                try {
                    this.controller.galleryLauncher.launch("image/*")
                } catch (e: ActivityNotFoundException) {
                    this.controller.logger.warn("There is no photo gallery app on the device.", e)
                    Toast.makeText(context2, 2131886139, Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }
}
