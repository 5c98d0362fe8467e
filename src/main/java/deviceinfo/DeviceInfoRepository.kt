package deviceinfo

import android.content.SharedPreferences

/** Keeps the device's ids in its preferences. */
class DeviceInfoRepository(@JvmField val preferences: SharedPreferences)
