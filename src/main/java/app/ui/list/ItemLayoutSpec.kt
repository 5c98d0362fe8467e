package app.ui.list

/** The layout of a list's rows, its view type and the holder made for each: LayoutViewFactory. */
typealias ItemLayoutSpec = app.ui2.LayoutViewFactory
