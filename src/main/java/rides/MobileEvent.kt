package rides

import levels.Level

/** Where a mobile's report came from. */
enum class MobileSource {
    PASSENGER_APP,
    EXTERNAL
}

/** A mobile's last movement: when (milliseconds), on which floor, in which taxi state, and with which mobiles. */
data class MoveInfo(
    val time: Long,
    val level: Level?,
    val taxiState: Int,
    val passengerMobile: MobileData?,
    val externalMobile: MobileData?,
)

/** One mobile as an event reports it. */
data class MobileData(
    val mobileId: Int?,
    val mobileKey: String?,
    val source: MobileSource?,
    val moveInfo: MoveInfo,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val chargingStatus: Int?,
    val validHeadingFlag: Boolean,
)

/** The mobiles one event reports. */
data class MobileEvent(val mobiles: List<MobileData>)

/** A stay at a place: the key of the mobile it belongs to and the state it was left in. */
data class Stay(
    val mobileKey: String?,
    val lastMovementTime: Long?,
    val taxiState: Int?,
    val level: Level?,
    val mobile: MobileData?,
)

/** What surrounds an event: the closed and focused stays, the active minute and when it started. */
data class AmbientState(
    val startedAt: Long,
    val closedStay: Stay?,
    val focusedStay: Stay?,
    val activeMinute: Int?,
)

/** When an event happened. */
data class EventTiming(val startTime: Long, val endTime: Long, val timeZone: String, val duration: Long)
