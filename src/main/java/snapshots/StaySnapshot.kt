package snapshots

import levels.Level
import rides.MobileData

/** A mobile as a stay snapshot keeps it; [day] is its movement time in whole days. */
data class MobileSnapshot(
    val mobileId: Int,
    val level: Level?,
    val day: Long,
    val taxiState: Int,
    val passengerMobile: MobileData?,
    val externalMobile: MobileData?,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val chargingStatus: Int?,
    val validHeadingFlag: Boolean,
)

/** A stay's mobiles at one event, with the focused mobile's id, the active minute and the event's timing. */
data class StaySnapshot(
    val startedAt: Long,
    val focusedMobileId: Int?,
    val activeMinute: Int?,
    val mobiles: List<MobileSnapshot>,
    val activeMobiles: Float?,
    val startTime: Long,
    val endTime: Long,
    val timeZone: String,
    val duration: Long,
)
