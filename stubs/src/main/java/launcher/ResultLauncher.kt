// Stand-in for an activity-result launcher: launches a flow with its input.
package launcher

fun interface ResultLauncher<I> {
    fun launch(input: I)
}
