// Stand-in for the card scanner's generated view binding of its loading dialog (under app.scanner.databinding): the root frame and its spinner.
package app.scanner.databinding

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

class LoadingBinding(@JvmField val root: FrameLayout, @JvmField val spinner: CircularProgressIndicator)
