/*
 * Holds the widgets of a details row. The shared base keeps the icon, marker and title, and each
 * subclass adds the one control its row variant needs. Each subclass also implements that
 * variant's view interface, so a holder can be passed wherever that view type is expected.
 */
package detailviews

import android.widget.ImageView
import details.DetailRowView
import details.LinkDetailRowView
import details.NoteDetailRowView
import details.TextDetailRowView
import viewutils.TextControl
import viewutils.ViewControl

/** A details row: its icon, marker and title. */
open class DetailRowViewHolder(@JvmField val icon: ImageView, @JvmField val marker: ViewControl, @JvmField val title: TextControl) : DetailRowView

class LinkDetailRowViewHolder(icon: ImageView, marker: ViewControl, title: TextControl, @JvmField val link: TextControl) :
    DetailRowViewHolder(icon, marker, title), LinkDetailRowView

class TextDetailRowViewHolder(icon: ImageView, marker: ViewControl, title: TextControl, @JvmField val text: TextControl) :
    DetailRowViewHolder(icon, marker, title), TextDetailRowView

class NoteDetailRowViewHolder(icon: ImageView, marker: ViewControl, title: TextControl, @JvmField val note: TextControl) :
    DetailRowViewHolder(icon, marker, title), NoteDetailRowView
