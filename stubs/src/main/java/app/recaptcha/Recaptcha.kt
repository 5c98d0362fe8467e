// Stand-in for the reCAPTCHA base client: the connected client's service proxy, the init params it is sent, and the binder callback that completes the init task.
package app.recaptcha

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.tasks.TaskCompletionSource

class RecaptchaClient(private val service: RecaptchaServiceProxy) {
    fun getService(): Any = service
}

/** Sends a call to the remote service and reads its reply's exception; the data parcel is recycled. */
class RecaptchaServiceProxy(private val remote: IBinder) {
    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}

class RecaptchaInitParams(@JvmField val siteKey: String, @JvmField val version: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(siteKey)
        dest.writeString(version)
    }
}

/** The binder the service answers on: its reply completes the task source with the reply's text. */
class InitCallback(@JvmField val kind: Int, @JvmField val source: TaskCompletionSource<Any?>) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        source.setResult(data.readString())
        return true
    }
}
