// Stand-in for DataStore's update message: the transform to run on the current data, its acknowledgement and flags.
package app.updates

class UpdateTransform(@JvmField val transform: Function2<*, *, *>, @JvmField val ack: Any?, @JvmField val flags: Int)
