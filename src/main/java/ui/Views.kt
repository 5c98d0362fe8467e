package ui

import java.util.function.Function

/**
 * The bindings of one screen, built by its controller (the owner). Text fields and panels are
 * registered here as they are made; binding the screen's view binds each of them.
 */
abstract class Views(@JvmField val owner: Any?) {
    @JvmField
    val registered = mutableListOf<state.StateView>()

    fun registerText(extractor: Function<Any?, Any?>?): TextFieldView = TextFieldView(this, extractor).also { registered.add(it) }

    fun registerPanel(extractor: Function<Any?, Any?>?): StatePanel = StatePanel(this, extractor).also { registered.add(it) }

    /** Takes each registered binding's view out of the screen's view and shows its state there. */
    fun bind(screenView: Any?) {
        registered.forEach { it.bind(screenView) }
    }
}
