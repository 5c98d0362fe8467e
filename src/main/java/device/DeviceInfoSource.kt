package device

/** Where device info comes from, and the log its failures go to. */
class DeviceInfoSource(@JvmField val log: common.Logger)
