package memory

/** A store kept in memory, in its table. */
class MemoryStore(@JvmField val table: Any)
