// Stand-in for Compose's Recomposer.State (under app.compose.runtime): ordered from shut down to running.
package app.compose.runtime

enum class RecomposerState {
    ShutDown,
    ShuttingDown,
    Idle
}
