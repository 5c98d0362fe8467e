// Stand-in for the card scanner's camera adapter: a device; counts the lifecycles bound to it.
package scancamera

abstract class CameraAdapter {
    var bindCount = 0

    companion object {
        const val TAG = "CameraAdapter"
    }
}
