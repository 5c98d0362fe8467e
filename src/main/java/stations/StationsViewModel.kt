package stations

/** The stations screen's model: its last state (a StationsResponse). */
class StationsViewModel(@JvmField var state: Any?)
