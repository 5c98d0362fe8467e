package sections

import listmodel.RangeChange

/**
 * Told which sections of a list changed; animate tells whether the change is shown animated.
 */
interface SectionChangeListener {
    fun onInserted(animate: Boolean, changes: List<RangeChange>)

    fun onRemoved(animate: Boolean, changes: List<RangeChange>)

    fun onChanged(animate: Boolean, changes: List<RangeChange>)
}
