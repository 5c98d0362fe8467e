package actions

import lists.ItemView

/** A row with an icon, a button titled [title] and a link showing [value] that runs [action]. */
class ActionRow(
    @JvmField val iconKey: String,
    @JvmField val title: String?,
    @JvmField val enabled: Boolean,
    @JvmField val value: String?,
    @JvmField val action: Runnable?,
)

/** An action row's view. */
interface ActionRowView : ItemView
