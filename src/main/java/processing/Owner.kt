package processing

import app.driver.core.DriverSessionPresenter

/**
 * What a session plugin is started with: the driver session it serves.
 */
class Owner(@JvmField val serviceActor: DriverSessionPresenter)
