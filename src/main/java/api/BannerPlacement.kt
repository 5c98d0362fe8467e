package api

/**
 * Where a banner is shown.
 */
enum class BannerPlacement {
    PROMO_FLOATING_BUTTON,
}
