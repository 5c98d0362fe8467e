package offer

/**
 * Where the offer's "more below" hint is: at rest, fading in to shown, or fading out.
 */
enum class HintState {
    EMPTY,
    SHOWING,
    HIDING
}
