package cards

/** A feed card: its id, title and text. */
class Card(@JvmField val id: String, @JvmField val title: String?, @JvmField val text: String?)
