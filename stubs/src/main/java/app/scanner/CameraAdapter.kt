// Stand-in for the card scanner's camera adapter (under app.scanner): scancamera.Camera1Adapter under this name.
package app.scanner

typealias CameraAdapter = scancamera.Camera1Adapter
