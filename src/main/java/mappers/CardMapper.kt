package mappers

import banners.Banner
import cards.Card
import notices.Notice
import protocol.RawItem
import tiles.Tile

/** Makes a card of a feed item. */
class CardMapper {
    fun map(item: RawItem): Any = Card(item.id, item.title, item.text)
}

/** Makes a banner of a feed item. */
class BannerMapper {
    fun map(item: RawItem): Any = Banner(item.id, item.imageUrl, item.title)
}

/** Makes a notice of a feed item. */
class NoticeMapper {
    fun map(item: RawItem): Any = Notice(item.id, item.text)
}

/** Makes a tile of a feed item, labelled by its title. */
class TileMapper {
    fun map(item: RawItem): Any = Tile(item.id, item.title, item.imageUrl)
}

/** Makes a tile of a feed item, labelled by its text. */
class AltTileMapper {
    fun map(item: RawItem): Any = Tile(item.id, item.text, item.imageUrl)
}
