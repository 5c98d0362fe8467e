package fragments

/**
 * Told when pages scroll and one is selected.
 */
interface PageListener {
    fun onPageScrolled(index: Int, f: Float)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(index: Int)
}
