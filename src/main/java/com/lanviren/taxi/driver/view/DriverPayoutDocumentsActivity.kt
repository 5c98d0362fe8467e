/*
 * Adds only a public holder, built by PayoutDocumentsProviders index 0 on its first read, to
 * DocumentsActivity; the layout and lifecycle are inherited unchanged.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import driverui.PayoutDocumentsProviders
import app.settings.SettingsScreen
import payoutdocuments.DriverPayoutDocumentsView

class DriverPayoutDocumentsActivity : DocumentsActivity(), SettingsScreen, DriverPayoutDocumentsView {
    @JvmField val documentsHolder = lazy(LazyThreadSafetyMode.NONE, PayoutDocumentsProviders(this, 0))

    companion object {
        const val RESULT_CODE: Int = 0
    }
}
