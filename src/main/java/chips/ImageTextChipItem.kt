package chips

import com.lanviren.taxi.design.customviews.chip.ImageTextChip

/**
 * An entry made from a chip with an image and a text.
 */
class ImageTextChipItem(@JvmField val chip: ImageTextChip)
