// Stand-in for Firebase measurement's component host: what a measurement component is handed (context, clock, lifecycle, logger, scheduler).
package analytics

import android.content.Context
import clock.Clock
import lifecycle.Lifecycle

interface ComponentHost {
    fun getContext(): Context

    fun getClock(): Clock

    fun getLifecycle(): Lifecycle

    fun getLogger(): Logger

    fun getScheduler(): Scheduler
}
