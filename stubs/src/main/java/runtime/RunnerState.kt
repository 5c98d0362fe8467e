// Stand-in for Compose's Recomposer.State: the life of a composition runner.
package runtime

enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
