package ladderviews

/**
 * A screen whose view bindings are made on first use and kept by the screen.
 */
interface BindingHolder
