/*
 * Sets an analytics user property by truncating the value and queueing a UserPropertyTask on the
 * client's worker queue instead of writing it directly.
 */
package app.bootstrap

import app.presenter.TaggedAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import commonutil.TextUtils2
import tasks.UserPropertyTask

class UserPropertyReporter(private val propertyHolder: TaggedAdapter) {

    fun setUserProperty(name: String, value: String?) {
        val truncatedValue: String? =
            TextUtils2.truncate(1024, value)
        val analytics = (propertyHolder.target as Lazy<*>).value as FirebaseAnalytics
        // A null value is sent as the text null.
        val v = truncatedValue ?: "null"
        val client = analytics.client
        client.worker.queue.enqueue(UserPropertyTask(client, name, v, 19))
    }
}
