// Stand-in for the image cropper's activity: its launchers for the gallery (Z, by mime type) and the camera (a0, into a Uri), and the camera's target Uri (Y).
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

open class CropImageActivity : Activity() {
    @JvmField
    var Y: Uri? = null

    @JvmField
    val Z = PickLauncher<String> { type -> startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type), 1) }

    @JvmField
    val a0 = PickLauncher<Uri> { uri -> startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), 2) }
}

/** An activity-result launcher under its shrunk launch name. */
fun interface PickLauncher<I> {
    fun a(input: I)
}
