// Stand-in for WorkManager's setForeground action under a short name: the work it runs.
package foreground

fun interface ForegroundAction {
    fun run(): Any?
}
