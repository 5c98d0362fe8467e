package dialogs

import app.dispatch8.DialogNode
import app.screen.factory.ScreenContext
import java.util.function.Supplier

/** Builds the node of the dialog reporting the payment issue (the payment screen's kind 15); each get builds a new node. */
class IssueDialog(@JvmField val kind: Int, @JvmField val owner: ScreenContext, @JvmField val issue: Any?) : Supplier<Any> {
    override fun get(): Any = DialogNode(owner.appContext, kind, issue)
}
