package initializers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.internal.Wrapper

/**
 * Builds a lazy value on first read; [kind] selects which. Kind 13: the input method manager of
 * the wrapper's view (the keyboard controller of that view).
 */
class Initializer(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any =
        ((target as Wrapper).delegate as android.view.View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
