package snapping

import androidx.recyclerview.widget.RecyclerView

/** Snaps a row to the middle of the list, moved by offset pixels. */
class CenterSnapTarget(offset: Int, recyclerView: RecyclerView) : AlignedSnapTarget(offset, recyclerView, Alignment.CENTER)
