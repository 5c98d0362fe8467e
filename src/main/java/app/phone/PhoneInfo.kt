package app.phone

import android.content.Context
import android.os.Build

/** What the app tells of the phone: its maker, model and Android version. */
class PhoneInfo(@JvmField val manufacturer: String?, @JvmField val model: String?, @JvmField val sdk: Int) {
    companion object {
        /** The info of the phone the context runs on. */
        @JvmStatic
        fun create(context: Context): PhoneInfo = PhoneInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT)
    }
}
