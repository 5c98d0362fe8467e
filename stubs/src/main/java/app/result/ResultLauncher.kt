// Stand-in for a result launcher: launches with its arguments.
package app.result

import app.launch.LaunchArgs

fun interface ResultLauncher {
    fun launch(args: LaunchArgs)
}
