package routes

/** The route options' current ride configuration and the base amount options are priced at. */
class RouteController(@JvmField var config: RouteConfig?, @JvmField var baseAmount: Long) {
    fun currentConfig(): RouteConfig? = config

    fun baseAmount(): Long = baseAmount
}
