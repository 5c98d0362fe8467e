package browser

import android.content.Context
import app.driver.core.DriverSessionPresenter
import app.money.TaskSupplier
import app.screen.factory.ActivityNavigationConsumer
import com.lanviren.taxi.driver.DriverApp
import nd.SessionApp

object Browser {
    /**
     * Opens the address in the app's web page screen: the URL node (TaskSupplier 14) on
     * WebBrowserActivity (ActivityNavigationConsumer 27), through the app's node host.
     */
    @JvmStatic
    fun open(context: Context, url: String?) {
        val host = SessionApp.of(DriverApp.fromContext(context)).host
        val factory = (host.context.owner as DriverSessionPresenter).vehicleStream.config.screenFactory()
        factory.open(host, TaskSupplier(14, factory, url), ActivityNavigationConsumer(factory, 27)).subscribe({}, { error -> android.util.Log.w("Browser", "The page did not open: " + url, error) })
    }
}
