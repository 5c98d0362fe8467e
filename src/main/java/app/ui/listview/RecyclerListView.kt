package app.ui.listview

/** Binding of a screen's list: LadderView under the name the dispatchers use. */
typealias RecyclerListView = app.driver.actions.LadderView
