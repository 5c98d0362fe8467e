package sections

import app.internal.ItemGroup
import listmodel.SectionHeader

/**
 * A section of a list: its header and its items.
 */
class Section(@JvmField val header: SectionHeader, override val items: List<*>) : ItemGroup
