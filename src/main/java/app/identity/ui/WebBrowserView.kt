package app.identity.ui

import com.lanviren.taxi.android.presentation.view.WebBrowserActivity

/** Binding of the in-app web browser screen. */
class WebBrowserView(@JvmField val activity: WebBrowserActivity)
