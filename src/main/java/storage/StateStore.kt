package storage

/** The enum values stored on disk by key (joined: app.device.EnumPreferences; save is setDeviceFlag). */
typealias StateStore = app.device.EnumPreferences

/** The preferences the device flags are stored in (joined: app.device.BootAwarePreferences). */
typealias PreferenceStore = app.device.BootAwarePreferences
