package app.driver.base

/** Base of the driver app's screens: base.BaseActivity under the name the dispatchers use. */
typealias DriverActivity = base.BaseActivity
