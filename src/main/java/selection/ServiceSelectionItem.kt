package selection

/**
 * One row of the service-selection list: the service's id, its title, whether it is checked and
 * whether the driver can click it.
 */
data class ServiceSelectionItem(val id: String, val title: String, val checked: Boolean, val clickable: Boolean)
