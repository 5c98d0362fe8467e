package renderers

import android.content.Context
import rendering.RenderCallbacks
import rendering.RenderSettings

/**
 * Renders a model's content in a context, reporting to its view.
 */
class ContentRenderer(
    @JvmField val context: Context,
    @JvmField val settings: RenderSettings,
    @JvmField val callbacks: RenderCallbacks
)
