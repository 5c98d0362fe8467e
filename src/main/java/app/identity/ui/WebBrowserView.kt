package app.identity.ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.driver.R

/** Binding of the in-app web browser screen: given an address (its value), it shows it and loads its page. */
class WebBrowserView(@JvmField val activity: WebBrowserActivity) : ui.contract.Bindable {
    override fun setValue(value: Any?) {
        val url = value as String? ?: return
        activity.findViewById<TextView>(R.id.web_browser_address).text = url
        activity.findViewById<WebView>(R.id.web_browser_page).loadUrl(url)
    }

    /** The page takes its own taps. */
    override fun setAction(action: Runnable?) {}

    override fun setEnabled(enabled: Boolean) {
        activity.findViewById<View>(R.id.web_browser_page).isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        activity.findViewById<View>(R.id.web_browser_page).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
