// Stand-in for Compose's text-input host: the view that takes the input.
package app.input

import android.view.View

interface InputHost {
    val view: View
}
