// Stand-in for the SDK's environment: its application context, as FacebookSdk holds it.
package app.sdk

import android.content.Context
import com.facebook.FacebookSdk

object SdkEnvironment {
    @JvmStatic
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()
}
