package app.driver.buttons

/** A screen's button found by id: ui.binding.ButtonView under the name the dispatchers use. */
typealias ActionButton = ui.binding.ButtonView
