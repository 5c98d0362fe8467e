// Stand-in for Compose's InternalPointerEvent: the changes by pointer id and the event they came from (flags: the default-argument mask).
package app.input.result

import app.collection.LongMap
import app.input.raw.RawPointerEvent

class EventResult(@JvmField val flags: Int, @JvmField val changes: LongMap, @JvmField val event: RawPointerEvent)
