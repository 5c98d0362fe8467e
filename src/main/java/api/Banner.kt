package api

/**
 * A banner the server offers, with where it is placed; its item is the URL of the image it shows
 * (what the promo button's filter unwraps and posts).
 */
class Banner @JvmOverloads constructor(@JvmField val placement: BannerPlacement?, imageUrl: String? = null) :
    app.model2.ContainerItem() {
    init {
        item = imageUrl
    }
}
