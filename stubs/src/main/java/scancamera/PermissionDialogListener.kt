// Stand-in for the card scanner's permission dialog buttons: 0 and 2 ask for the camera, 1 opens the app's settings, 3 closes the dialog.
package scancamera

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionDialogListener(val activity: CameraPermissionActivity, val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (index) {
            0, 2 -> activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1200)
            1 -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> dialog.dismiss()
        }
    }
}
