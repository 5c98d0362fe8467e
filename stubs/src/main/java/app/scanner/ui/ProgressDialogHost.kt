// Stand-in for the card scanner's screen that shows a loading dialog (under app.scanner.ui).
package app.scanner.ui

import android.app.Activity

open class ProgressDialogHost : Activity()
