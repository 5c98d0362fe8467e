package tiles

/** A feed tile: its id, label and image. */
class Tile(@JvmField val id: String, @JvmField val label: String?, @JvmField val imageUrl: String?)
