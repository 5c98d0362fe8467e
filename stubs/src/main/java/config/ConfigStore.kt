// Stand-ins for Firebase Remote Config's internals under short names: the config cache (its cached task), the fetch handler and its metadata (last fetch status and time, backoff), and the realtime client's connection state and retries.
package config

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import configerrors.ServerException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date

class ConfigStore {
    @JvmField var cachedTask: Task<*>? = null
}

class FetchMetadata(@JvmField val prefs: SharedPreferences) {
    @JvmField val lock = Any()

    /** The backoff of the realtime connection: failures in a row and when the next try may run. */
    fun setBackoff(numFailedStreams: Int, backoffEndTime: Date) {
        synchronized(lock) {
            prefs.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.time).apply()
        }
    }

    companion object {
        @JvmField val DEFAULT_BACKOFF_TIME = Date(-1L)
    }
}

/** Fetches through the fetcher it is built with; the metadata records the outcome. */
class FetchCoordinator(@JvmField val metadata: FetchMetadata, private val fetcher: (Long, Map<String, String>) -> Task<Any?>) {
    fun fetchIfNeeded(task: Task<*>, minimumInterval: Long, headers: HashMap<String, String>): Any? = fetcher(minimumInterval, headers)
}

/** A stream of config updates read from the realtime connection. */
class ConfigStream(@JvmField val connection: HttpURLConnection, private val onLine: (String) -> Unit) {
    fun listen() {
        connection.inputStream.bufferedReader().useLines { lines -> lines.forEach(onLine) }
    }
}

class RealtimeClient(@JvmField val backoffStore: FetchMetadata, private val onUpdate: (String) -> Unit, private val retry: Runnable) {
    @JvmField var connectionRunning = false
    @JvmField var retryCount = 8
    @JvmField val failures: MutableList<Date> = ArrayList()
    @JvmField val errors: MutableList<Exception> = ArrayList()

    fun openStream(connection: HttpURLConnection): ConfigStream = ConfigStream(connection, onUpdate)

    fun recordFailure(time: Date) {
        synchronized(this) { failures.add(time) }
    }

    fun reportError(error: ServerException) {
        synchronized(this) { errors.add(error) }
    }

    /** Runs the retry while retries are left, one fewer each time. */
    fun scheduleRetry() {
        val run = synchronized(this) {
            if (retryCount > 0) {
                retryCount--
                true
            } else {
                false
            }
        }
        if (run) retry.run()
    }

    companion object {
        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection?.disconnect()
            try {
                connection?.inputStream?.close()
            } catch (e: java.io.IOException) {
            }
        }

        /** Codes worth trying again: timeouts, throttling and server errors. */
        @JvmStatic
        fun isRetryable(code: Int): Boolean = code == 408 || code == 429 || code == 502 || code == 503 || code == 504

        @JvmStatic
        fun readErrorMessage(stream: InputStream?): String =
            stream?.bufferedReader()?.use { it.readText() } ?: "Unable to connect to the server."
    }
}
