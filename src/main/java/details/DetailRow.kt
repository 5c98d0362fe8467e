package details

import lists.ItemView

/** A details row: its icon, whether its marker shows, and its title. */
open class DetailRow(@JvmField val iconKey: String, @JvmField val markerVisible: Boolean, @JvmField val title: String?)

/** A details row with a link showing [value] that runs [action]. */
class LinkDetailRow(iconKey: String, markerVisible: Boolean, title: String?, @JvmField val value: String?, @JvmField val action: Runnable?) :
    DetailRow(iconKey, markerVisible, title)

/** A details row with a text value. */
class TextDetailRow(iconKey: String, markerVisible: Boolean, title: String?, @JvmField val value: String?) :
    DetailRow(iconKey, markerVisible, title)

/** A details row with a note. */
class NoteDetailRow(iconKey: String, markerVisible: Boolean, title: String?, @JvmField val value: String?) :
    DetailRow(iconKey, markerVisible, title)

/** A details row's view. */
interface DetailRowView : ItemView

interface LinkDetailRowView : DetailRowView

interface TextDetailRowView : DetailRowView

interface NoteDetailRowView : DetailRowView
