package app.rx

import io.reactivex.rxjava3.functions.Action

/**
 * Completion callbacks of fire-and-forget work; [kind] selects the behaviour. Kind 1 is for work
 * that nothing waits on: its completion needs no follow-up.
 */
class CompletionActions(val kind: Int) : Action {
    override fun run() {
        when (kind) {
            1 -> Unit
        }
    }
}
