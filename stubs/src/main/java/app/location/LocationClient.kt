// Stand-in for the fused location provider's client under a shrunk name: its logger, the connected service and the features it reports.
package app.location

import android.os.IInterface
import app.gms.common.ApiFeature
import logging.Logger2

class LocationClient(
    private val service: IInterface?,
    private val features: Array<ApiFeature>?,
    @JvmField val logger: Logger2,
) {
    constructor(logger: Logger2) : this(null, null, logger)

    fun availableFeatures(): Array<ApiFeature>? = features

    fun service(): IInterface? = service
}
