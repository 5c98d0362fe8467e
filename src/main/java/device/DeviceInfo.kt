package device

/** The device's ids and OS version as reported with its requests. */
class DeviceInfo {
    @JvmField
    var appsflyerDeviceId: String? = null

    @JvmField
    var advertisingId: String? = null

    @JvmField
    var osVersion: String? = null

    @JvmField
    var firebaseAppInstanceId: String? = null
}
