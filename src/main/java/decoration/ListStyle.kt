package decoration

import android.content.Context
import android.graphics.drawable.Drawable
import decorations.ListDividerDecoration

/**
 * A list's divider style: [divider] (a plain line when null) under each row, inset by the
 * dimension resource [insetRes] (none when null).
 */
class ListStyle(context: Context, divider: Drawable? = null, insetRes: Int? = null) :
    ListDividerDecoration(insetRes?.let { context.resources.getDimensionPixelSize(it) } ?: 0, divider, 0)
