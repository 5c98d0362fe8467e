package driverui

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity
import ui.binding.ServiceSettings

/**
 * Builds the payout-documents screen's bindings by index: its documents list.
 */
class PayoutDocumentsProviders(val activity: DriverPayoutDocumentsActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = ServiceSettings(activity, R.id.documents_list)
}
