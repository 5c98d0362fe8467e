// Stand-in for the reporter that failed emulator checks are recorded with.
package app.emulator

import app.crash.CrashReporter

object EmulatorErrorLog {
    @JvmField
    val crashReporter = CrashReporter()
}
