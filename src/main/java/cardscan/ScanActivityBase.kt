/*
 * Base activity for a camera card scanner. It secures the window and tracks torch state. On each
 * resume it checks camera permission and either starts the camera, shows a rationale dialog or
 * requests the permission. Camera access goes through a lazily created CameraAdapter. On error,
 * the scan reports a cancel event, sets a failure result and calls the subclass's finishScan.
 * Several methods cast this to CardScanActivity, so they work only when the activity is one.
 */
package cardscan

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callbacks.CallbackRegistration
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import errortext.cardScanErrorType
import functionrefs.ActivityFunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scancallbacks.CallbackBlock
import scancamera.Camera1Adapter
import scancamera.CameraAdapter
import scancamera.CameraPermissionActivity
import scancamera.PermissionDialogListener
import scanerrors.UnknownScanException
import scanpermissions.SharedPreferencesPermissionStore
import scanresults.CardScanEventsReporter
import scanresults.ScanFailed

/**
 * Identifies this camera permission request when its result comes back.
 */
private const val REQUEST_CAMERA_PERMISSION = 1200

abstract class ScanActivityBase : CameraPermissionActivity(), CoroutineScope {
  /**
   * Last requested torch state; setTorch updates it even when the camera has no flash.
   */
  var torchOn = false

  /**
   * Coroutines launched from this activity run on the main thread unless told otherwise.
   */
  final override val coroutineContext = Dispatchers.Main

  /**
   * Created by ScanLazyValue on first access; onResume and setTorch both reach it through
   * getScanController.
   */
  @get:JvmName("scanControllerValue") private val scanController: CameraAdapter by lazy(ScanLazyValue(this, 0))

  val cameraErrorListener: (Throwable?) -> Unit by lazy(ScanLazyValue(this, 1))

  /**
   * FLAG_SECURE blocks screenshots and screen recording of this window, and KEEP_SCREEN_ON stops
   * the display sleeping during a scan.
   */
  fun hideSystemUi() {
    window.setFlags(
      WindowManager.LayoutParams.FLAG_SECURE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
      WindowManager.LayoutParams.FLAG_SECURE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.setDecorFitsSystemWindows(true)
    } else {
      window.decorView.systemUiVisibility = (
        // Set the content to appear under the system bars so that the
        // content doesn't resize when the system bars hide and show.
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        or View.SYSTEM_UI_FLAG_FULLSCREEN
        )
    }
  }

  /**
   * Reports a cancel event with timing data plus the error type when error is non-null. It then
   * sets RESULT_CANCELED with a ScanFailed carrying the error, or an UnknownScanException when it
   * is null. The result is set before finishScan so the caller receives it.
   */
  fun cancelWithError(error: Throwable?) {
    Log.e("i", "Canceling scan due to error", error)
    val activity = (this as CardScanActivity).n0.b as CardScanActivity
    val reporter = activity.c0
    val failedAt = reporter.clock.now()
    reporter.reportCancel(
      "cardscan_failed",
      CardScanEventsReporter.timingParams(failedAt) +
        error?.let { mapOf("error_message" to error.cardScanErrorType()) }.orEmpty()
    )
    activity.setResult(
      RESULT_CANCELED,
      Intent().putExtra(
        "result",
        ScanFailed(error ?: UnknownScanException(null))
      )
    )
    finishScan()
  }

  abstract fun finishScan()

  /**
   * Changes the flash only when a camera is open and supports it, then tells the adapter its
   * parameters changed. The icon and torchOn update either way: torch_off is shown while on,
   * torch_on while off.
   */
  fun setTorch(on: Boolean) {
    val cameraManager = getScanController() as Camera1Adapter

    val camera = cameraManager.camera

    if (camera != null && Camera1Adapter.supportsFlash(camera)) {
      val parameters = camera.parameters
      if (on) {
        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
      } else {
        parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
      }
      Camera1Adapter.applyParameters(camera, parameters)
      cameraManager.notifyParametersChanged()
    }

    torchOn = on
    val activity = this as CardScanActivity
    if (on) {
      val torchButton = activity.G().f
      torchButton.setImageDrawable(torchButton.context.getDrawable(R.drawable.torch_off))
    } else {
      val torchButton = activity.G().f
      torchButton.setImageDrawable(torchButton.context.getDrawable(R.drawable.torch_on))
    }
  }

  /**
   * Registers ScanCallback on every create. A device without any camera gets a log entry and a
   * dialog whose button goes to PermissionDialogListener with 3.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    CallbackRegistration.register(callbackDispatcher(), ScanCallback(this, 0))

    val hasCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    if (!hasCamera) {
      Log.e(CameraAdapter.TAG, "System feature 'FEATURE_CAMERA_ANY' is unavailable")
    }

    if (!hasCamera) {
      AlertDialog.Builder(this).let { builder ->
        builder.setTitle(cardscan.R.string.stripe_camera_not_available_title)
        builder.setMessage(cardscan.R.string.stripe_camera_not_available_message)
        builder.setPositiveButton(cardscan.R.string.stripe_ok_button, PermissionDialogListener(this, 3))

        builder.show()
      }
    }
  }

  /**
   * Turns the torch off whenever the activity leaves the foreground; final so subclasses cannot
   * skip it.
   */
  final override fun onPause() {
    super.onPause()

    setTorch(false)
  }

  override fun onResume() {
    super.onResume()

    // Reapplied on every resume, since the system can clear these UI flags while the activity is
    // in the background.
    hideSystemUi()

    launch(block = ResumeBlock(this, null, 0))

    /**
     * If the camera permission is granted, start the camera; otherwise show the rationale
     * or request the permission.
     */
    if (getScanController().bindCount <= 0) {
      // The permission path runs only while the adapter has no binding. The callbacks are stored
      // first so dialogs and the permission result can reach them later.
      val onCameraReady = ActivityFunctionReference(0, this, ScanActivityBase::class.java, "onCameraReady", "onCameraReady()V", 0, 5)
      val onUserDeniedCameraPermission = ActivityFunctionReference(0, this, ScanActivityBase::class.java, "onUserDeniedCameraPermission", "onUserDeniedCameraPermission()V", 0, 6)
      onCameraReadyCallback = onCameraReady
      onUserDeniedCallback = onUserDeniedCameraPermission
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED
      ) {
        // Permission already granted, so onCameraReady runs in permissionScope.
        permissionScope.launch(block = CallbackBlock(onCameraReady, null, 2))
      } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
        // The system says a rationale is due, so it is shown and the store records that it was.
        AlertDialog.Builder(this).let { builder ->
          builder.setMessage(cardscan.R.string.stripe_camera_permission_message)
          builder.setPositiveButton(cardscan.R.string.stripe_camera_permission_ok_button, PermissionDialogListener(this, 2))
          builder.show()
        }

        (permissionHelper.value as SharedPreferencesPermissionStore).setRationaleShown(true)
      } else {
        // No rationale is due both before the first request and after a permanent denial, so the
        // stored flag tells the two apart.
        val store = permissionHelper.value as SharedPreferencesPermissionStore
        val tag = SharedPreferencesPermissionStore.TAG
        var rationaleShown = false
        try {
          val preferences = store.preferences.value as SharedPreferences?
          if (preferences != null) {
            rationaleShown = preferences.getBoolean("scan_camera_permissions_permission_rationale_shown", false)
          } else {
            Log.e(tag, "Unable to retrieve a Boolean for permission_rationale_shown")
          }
        } catch (t: Throwable) {
          if (t is ClassCastException) {
            Log.e(tag, "permission_rationale_shown is not a Boolean", t)
          } else {
            Log.d(tag, "Error retrieving Boolean for permission_rationale_shown", t)
          }
        }
        // Seen before and now withheld by the system, so the dialog offers retry or the settings
        // screen.
        if (rationaleShown) {
          AlertDialog.Builder(this).let { builder ->
            builder.setMessage(cardscan.R.string.stripe_camera_permission_message)
            builder.setPositiveButton(cardscan.R.string.stripe_camera_permission_ok_button, PermissionDialogListener(this, 0))
            builder.setNegativeButton(
              cardscan.R.string.goto_settings_button,
              PermissionDialogListener(this, 1)
            )
            builder.show()
          }
        } else {
          // First time: show the system permission dialog.
          ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION
          )
        }
      }
    }
  }

  /**
   * Creates the controller on the first call and returns the same one afterwards.
   */
  fun getScanController(): CameraAdapter = scanController
}
