// Stand-in for Compose's ComposeView: a view whose content block is composed when it is set.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var content: (() -> Unit)? = null
        private set

    fun setContent(content: () -> Unit) {
        this.content = content
        content()
    }
}
