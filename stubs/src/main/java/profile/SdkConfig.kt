// Stand-in for the Facebook SDK's configuration under a short name: the application context FacebookSdk was initialized with.
package profile

import android.content.Context

object SdkConfig {
    @JvmStatic
    fun getApplicationContext(): Context = com.facebook.FacebookSdk.getApplicationContext()
}
