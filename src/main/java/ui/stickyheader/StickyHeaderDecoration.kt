package ui.stickyheader

import app.identity.ui.DispatchingSupplier
import app.ui.state.CancelFlag

import binding.SectionSource

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import listview.ListDecoration
import listview.ListState

/**
 * Draws the header of the section holding the first visible child over the list, and pushes it up
 * when the next header reaches it.
 */
class StickyHeaderDecoration(val adapter: BrowserHost) : ListDecoration(), CancelFlag {

    /**
     * Int.MIN_VALUE never equals a computed position, so the first draw always builds the header
     * view.
     */
    var stickyPosition: Int = Int.MIN_VALUE
    var stickyView: View? = null
    /**
     * When true, the next draw rebuilds the header view even if its position and orientation are
     * unchanged.
     */
    var dirty: Boolean = false
    override var cancelled: Boolean by ::dirty
    /**
     * Starts at 0, which matches no portrait or landscape value, so the first draw also counts as
     * an orientation change.
     */
    var lastOrientation: Int = 0

    init {
        val listener = RefreshObserver(DispatchingSupplier(this, 14))
        adapter.observable.registerObserver(listener)
    }

    override fun drawOver(canvas: Canvas, parent: RecyclerView, state: ListState) {
        // An empty adapter has no header to show, so nothing is drawn.
        if (adapter.getItemCount() == 0) {
            return
        }

        // Position of the first attached child; it is NO_POSITION while the child is being laid out
        val topView = parent.getChildAt(0) ?: return
        val firstVisibleChildPosition = parent.getChildAdapterPosition(topView)

        if (firstVisibleChildPosition != RecyclerView.NO_POSITION) {
            val listAdapter = adapter.sectionIndex.source as SectionSource
            val numHeaders = (listAdapter.sectionData.sections as ArrayList<*>).size

            // Adapter position of the header of the section holding the first visible child
            var assumedStickyPosition = 0
            var sect = 0
            while (true) {
                // Each section spans its items plus one header row. Example: counts 3 and 2 put
                // headers at 0 and 4, so a first visible child at 5 yields 4.
                val sectionItems = adapter.sectionIndex.itemCountInSection(sect) + 1
                val sectionEnd = sectionItems + assumedStickyPosition
                sect++
                if (sectionEnd > firstVisibleChildPosition || sect >= numHeaders) {
                    break
                }
                assumedStickyPosition = sectionEnd
            }

            val configuration = parent.getResources().getConfiguration()
            val currentOrientation = configuration.orientation

            var invalidateForPosition = false
            if (stickyPosition != assumedStickyPosition)
            {
                stickyPosition = assumedStickyPosition
                invalidateForPosition = true
            }

            // The header size depends on the parent's size, so an orientation change forces a
            // rebuild.
            if (lastOrientation != currentOrientation)
            {
                lastOrientation = currentOrientation
                invalidateForPosition = true
            }

            if (invalidateForPosition || dirty) {
                // This holder is never attached to parent; it is only measured, laid out and drawn
                // here.
                val viewHolder = adapter.createViewHolder(parent, adapter.getItemViewType(stickyPosition))
                val view = viewHolder.itemView

                // if the parent has layout direction and child does not, then apply parent's layout direction to child
                if (parent.isLayoutDirectionResolved() && !view.canResolveLayoutDirection()) {
                    view.setLayoutDirection(parent.getLayoutDirection())
                }

                adapter.bindViewHolder(viewHolder, stickyPosition)

                this.dirty = false

                // Cache current state
                this.stickyView = view

                // Measure and lay out the header view
                val stickyView: View = this.stickyView!!

                // Width is fixed to the list's width and height is unconstrained, so the header
                // takes its natural height.
                val width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
                val height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED)

                val hPadding = parent.getPaddingLeft() + parent.getPaddingRight()
                val vPadding = parent.getPaddingTop() + parent.getPaddingBottom()

                val childWidth = ViewGroup.getChildMeasureSpec(width, hPadding, stickyView.getLayoutParams().width)
                val childHeight = ViewGroup.getChildMeasureSpec(height, vPadding, stickyView.getLayoutParams().height)
                stickyView.measure(childWidth, childHeight)
                val viewWidth = stickyView.getMeasuredWidth()
                val viewHeight = stickyView.getMeasuredHeight()
                // Laid out at the origin, so the draw position comes only from the canvas
                // translation.
                stickyView.layout(0, 0, viewWidth, viewHeight)
            }

            // Next, we need to draw the header in the appropriate location
            val stickyViewTop = this.stickyView!!.getBottom()
            val childCount = parent.getChildCount()

            // The top child view visible under the sticky header
            var topChild: View?  = null

            // Adapter position of topChild
            var topChildPosition = 0

            // Iterate top-down over all the child view members
            // of the RecyclerView to determine which header is
            // on top or bottom of the sticky header.
            // Effectively, we are trying to find the child
            // which overlaps the sticky header view.
            var index = 0
            while (index < childCount) {

                val currentChild = parent.getChildAt(index)

                // Headers other than the sticky one are offset by the sticky header's bottom minus their height
                var addedPadding = 0

                if (stickyPosition != parent.getChildAdapterPosition(currentChild) && adapter.isHeader(parent.getChildAdapterPosition(currentChild))) {
                    addedPadding = stickyViewTop - currentChild.getHeight()
                }

                // Children with a top at or above 0 use their plain bottom.
                val currentChildTop = if (currentChild.getTop() > 0) currentChild.getBottom() + addedPadding else currentChild.getBottom()
                // Finds the first child straddling the header's bottom edge: it starts at or above
                // that edge and ends below it.
                if (currentChildTop > stickyViewTop && currentChild.getTop() <= stickyViewTop) {
                    topChild = currentChild
                    topChildPosition = parent.getChildAdapterPosition(currentChild)
                    break
                }

                index++
            }

            // A header overlaps the sticky header: draw the sticky header pushed up above it
            if (topChild != null && adapter.isHeader(topChildPosition)) {
                val stickyView: View = this.stickyView!!

                // Lastly draw the sticky header to the canvas
                canvas.save()
                // Example: a header 60 high and a next header whose top is 40 give an offset of
                // -20, sliding the sticky header up.
                canvas.translate(0.toFloat(), (topChild.getTop() - stickyView.getHeight()).toFloat())
                stickyView.draw(canvas)
                canvas.restore()
                return
            }

            val stickyView: View = this.stickyView!!

            // Otherwise draw the sticky header at the top
            canvas.save()
            canvas.translate(0.toFloat(),  0.toFloat())
            stickyView.draw(canvas)
            canvas.restore()
        }
    }
}
