package selection

import app.base.BaseController
import binding.ActionElement
import binding.ListElement
import binding.LoadingElement
import binding.ScreenBinding
import binding.ViewElement
import selectionlookups.SelectionViewLookup

/**
 * The service-selection screen: the list of services, the save button and action, the navigation
 * button (back or close) and a loading overlay.
 */
class ServiceSelectionBinding(controller: BaseController) : ScreenBinding(controller) {
    lateinit var listView: ViewElement
    lateinit var saveButton: ViewElement
    lateinit var itemList: ListElement
    lateinit var saveAction: ActionElement

    @JvmField
    val navigationButton = ActionElement(this, SelectionViewLookup(12))

    @JvmField
    val loading = LoadingElement()
}
