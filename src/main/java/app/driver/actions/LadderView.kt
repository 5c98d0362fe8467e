package app.driver.actions

import androidx.recyclerview.widget.RecyclerView

/** Binding of a screen's list: the RecyclerView that shows its rows. */
class LadderView(@JvmField val recyclerView: RecyclerView)
