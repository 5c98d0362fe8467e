// Stand-in for Compose's editor host: the view an input connection is made for.
package app.editing

import android.view.View

interface EditorHost {
    val view: View?
}
