package app.resources2

/**
 * A button's text and the style it is drawn in.
 */
data class ResourceId(val text: String?, val style: ButtonStyle)
