package model

/** A route option as shown: title, subtitle, labels and whether it can be chosen. */
class RouteUi {
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var labels: List<*>? = null

    @JvmField
    var isDisabled = false
}
