package cards

import binding.BoundView
import binding.ItemBinder
import imaging.ImageProvider

/** The texts of the card rows. */
interface CardStrings {
    fun verifiedLabel(): String
}

/** Binds payment card rows. */
class CardBinder(private val strings: CardStrings) {
    fun strings(): CardStrings = strings
}

/** A payment card row: its value, selection, badge, trust, texts, details, chips and note. */
class CardItem(
    @JvmField val value: Any?,
    @JvmField val selected: Boolean,
    @JvmField val showBadge: Boolean,
    @JvmField val trusted: Boolean,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val details: List<*>,
    @JvmField val footer: String?,
    @JvmField val caption: String?,
    @JvmField val chips: List<*>,
    @JvmField val note: String?,
)

/** A card's detail line view. */
class DetailLineView(@JvmField val text: android.widget.TextView) : BoundView

/** Binds a card's detail lines (kind 0: the line's text). */
class DetailBinder(@JvmField val kind: Int) : ItemBinder<Any?> {
    override fun bind(value: Any?, holder: BoundView) {
        (holder as DetailLineView).text.text = value?.toString()
    }
}

/** A card chip's view. */
class ChipView(@JvmField val icon: android.widget.ImageView) : BoundView

/** Binds a card's chips (kind 0: the chip's icon by name). */
class ChipBinder(@JvmField val imageProvider: ImageProvider, @JvmField val kind: Int) : ItemBinder<Any?> {
    override fun bind(value: Any?, holder: BoundView) {
        icons.IconLoader.load(imageProvider, value as String?, (holder as ChipView).icon)
    }
}
