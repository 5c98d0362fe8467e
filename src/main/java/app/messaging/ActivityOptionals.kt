/*
 * Provides two shared instances of one class, a filter that keeps only present Optionals and a
 * mapper that unwraps them. Running the filter before the mapper means get() never sees an empty
 * Optional.
 */
package app.messaging

import android.app.Activity
import functional.Filter
import functional.Mapper
import java.util.Optional

class ActivityOptionals : Mapper<Optional<out Activity>, Activity>, Filter<Optional<out Activity>> {
    companion object {
        @JvmField
        val ACTIVITY_EXTRACTOR: ActivityOptionals = ActivityOptionals()

        @JvmField
        val PRESENT_FILTER: ActivityOptionals = ActivityOptionals()
    }

    /**
     * An empty Optional throws NoSuchElementException here, so this must run after the presence
     * filter.
     */
    override fun apply(optionalActivity: Optional<out Activity>): Activity = optionalActivity.get()

    override fun test(optionalActivity: Optional<out Activity>): Boolean = optionalActivity.isPresent
}
