package com.lanviren.core.client.widget

/** A widget whose content is loaded: widgets.Widget under the name the mappers cast to. */
typealias Widget = widgets.Widget
