package items

import binding.BindableItem

/**
 * A list item that shows one text.
 */
class TextItem(@JvmField val text: CharSequence) : BindableItem
