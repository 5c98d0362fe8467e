package notices

/** A feed notice: its id and text. */
class Notice(@JvmField val id: String, @JvmField val text: String?)
