/*
 * Adapter for the scheduled jobs route point rows. It reads the presenter's pagerState on every
 * call and never caches it. When the state is paged it shows a single row for the pager's current
 * index; otherwise it shows one row per pager entry.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import android.view.LayoutInflater
import android.view.ViewGroup
import app.presenter.RowClickAction
import app.presenter.TaximeterContext
import clicks.ClickHandler
import payment.ControllerFactory
import recycler.BaseAdapter
import recycler.ViewHolder

class ScheduledJobsAdapter(callbackSupplier: ControllerFactory)
    : BaseAdapter() {

    val callbackSupplier: ControllerFactory = callbackSupplier

    /**
     * With no pagerState the count is 0. When the state is not paged, the count is the pager size.
     * When it is paged, the count is 1 if the context has any orders and 0 if it has none, for
     * example 1 for 7 orders.
     */
    override fun getItemCount(): Int {
        val presenter = callbackSupplier.get() as TaximeterContext
        val map = presenter.pagerState
        return if (map != null) {
            if (!map.isPaged) {
                map.pager.size()
            } else {
                val size = map.context.orders.size()
                if (size > 0) 1 else 0
            }
        } else 0
    }

    /**
     * In paged mode the only row, at position 0, is bound to pager.currentIndex. The click action
     * still receives the adapter position i.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val jobHolder = holder as JobItemViewHolder
        val presenter = callbackSupplier.get() as TaximeterContext
        // getItemCount returns 0 while pagerState is null, so binds are expected only while the
        // state is set.
        val map = presenter.pagerState!!
        map.bind(
            if (map.isPaged) map.pager.currentIndex else i,
            jobHolder
        )
        jobHolder.itemView.setOnClickListener(
            ClickHandler(RowClickAction(presenter, i))
        )
    }

    /**
     * The view type i is ignored: every row is inflated from the same route point layout and is
     * not attached to the parent yet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return JobItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_job_route_point,
                parent,
                false
            )
        )
    }

}
