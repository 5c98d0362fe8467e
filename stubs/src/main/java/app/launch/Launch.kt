// Stand-in for an activity-result launch: its arguments, and the handler told of a launch.
package app.launch

interface LaunchArgs

interface LaunchHandler<T> {
    fun onLaunch(args: T)
}
