// Stand-in for androidx.activity's IntentSenderRequest: the intent sender, fill-in intent and flags.
package results

import android.content.Intent
import android.content.IntentSender

class SenderInput(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int,
)
