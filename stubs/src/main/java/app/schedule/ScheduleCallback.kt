// Stand-in for Firebase's TransportScheduleCallback as a switch lambda: told whether scheduling failed; kind names the caller (26: a session event).
package app.schedule

import android.util.Log

class ScheduleCallback(@JvmField val kind: Int) {
    fun onSchedule(error: Exception?) {
        if (error != null) {
            Log.e("SessionEvents", "Error logging session event.", error)
        } else {
            Log.d("SessionEvents", "Successfully logged session event.")
        }
    }
}
