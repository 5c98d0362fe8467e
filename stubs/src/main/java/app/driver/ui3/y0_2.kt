// Stand-in for Compose's snapshot lambdas under a shrunk name, chosen by kind: kind 6 sends a SnapshotStateObserver's notifications.
package app.driver.ui3

class y0_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            6 -> (owner as app.dispatch6.H0_2).b()
        }
    }
}
