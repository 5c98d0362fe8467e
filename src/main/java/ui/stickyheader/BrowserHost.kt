package ui.stickyheader

import android.database.Observable
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a sectioned list: each section is a header row followed by its items. The screen
 * that shows it makes and binds the rows; header rows have view type [HEADER], items [ITEM].
 */
abstract class BrowserHost(@JvmField val sectionIndex: SectionIndex) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told when the sections change. */
    class ChangeObservable : Observable<RefreshObserver>() {
        fun notifyChanged() {
            synchronized(mObservers) {
                for (observer in ArrayList(mObservers)) observer.onChanged()
            }
        }
    }

    @JvmField
    val observable = ChangeObservable()

    private fun sectionCount(): Int = (sectionIndex.source as binding.SectionSource).sectionData.sections.size

    override fun getItemCount(): Int {
        var count = 0
        for (section in 0 until sectionCount()) count += sectionIndex.itemCountInSection(section) + 1
        return count
    }

    /** Whether the row at the adapter position is a section's header. */
    fun isHeader(position: Int): Boolean {
        var header = 0
        for (section in 0 until sectionCount()) {
            if (position == header) return true
            if (position < header) return false
            header += sectionIndex.itemCountInSection(section) + 1
        }
        return false
    }

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) HEADER else ITEM

    /** Rebuilds the rows and tells the observers that the sections changed. */
    fun notifySectionsChanged() {
        observable.notifyChanged()
        notifyDataSetChanged()
    }

    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
