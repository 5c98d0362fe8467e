package banners

/** A feed banner: its id, image and title. */
class Banner(@JvmField val id: String, @JvmField val imageUrl: String?, @JvmField val title: String?)
