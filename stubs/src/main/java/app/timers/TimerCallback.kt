// Stand-in for Firebase In-App Messaging's impression timer callback.
package app.timers

interface TimerCallback {
    fun onTimerFinished()
}
