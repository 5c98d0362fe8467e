/*
 * Holder for one route point row of the scheduled jobs list. It is created by ScheduledJobsAdapter
 * and filled through the pager state's bind call.
 */
package app.driver.ui3

import android.view.View
import app.base.contract.BaseContract
import app.driver.ui.RatingBadge
import com.lanviren.taxi.driver.R
import recycler.ViewHolder
import ui.binding.ButtonView

class JobItemViewHolder(view: View) : ViewHolder(view), BaseContract {

    val jobMapHolder: RatingBadge = RatingBadge(view)
    /**
     * The icon view is bound through LocationIconBinder, which turns a location kind string into a
     * drawable.
     */
    val pickupIconHolder: LocationIconBinder = LocationIconBinder(view, R.id.icon)
    val primaryTextView: ButtonView = ButtonView(view, R.id.primary_text_view)
    val secondaryTextView: ButtonView = ButtonView(view, R.id.secondary_text_view)

}
