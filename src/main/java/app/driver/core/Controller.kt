package app.driver.core

import app.child.ChildManager
import app.transition.Hand

/**
 * Which of the driver's pages is current ([page], numbered from 1: main, on the way, payment,
 * payment status) and the manager that opens it. The transition of the main page is kept once
 * chosen.
 */
class Controller(@JvmField val childManager: ChildManager) {
    @JvmField var page: Int = 1
    @JvmField var mainTransition: Hand? = null
}
