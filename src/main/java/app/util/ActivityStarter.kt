package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Starts the activity for the intent; when no app can handle it, tells the user with the given
 * message instead of failing.
 */
fun startActivityWithErrorHandling(context: Context, intent: Intent, errorMessage: Int) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
