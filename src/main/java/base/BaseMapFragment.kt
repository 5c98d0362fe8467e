package base

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.map.overlay.OverlayAttachment

/**
 * A screen's map: the overlay attachments handed to it in the order they came, the location
 * button the screen binds to it, and the layers it shows (it draws nothing: it keeps them).
 */
open class BaseMapFragment : Fragment() {
    val mapCallbacks = mutableListOf<OverlayAttachment>()
    var locationButton: ImageView? = null

    /** The layers the map shows over its streets (the main screen's toggles: "traffic", "heatmap", "drivers"). */
    val layers = mutableSetOf<String>()

    /** Shows the layer, or takes it off. */
    fun show(layer: String, shown: Boolean) {
        if (shown) layers.add(layer) else layers.remove(layer)
    }

    fun addMapCallback(callback: OverlayAttachment) {
        mapCallbacks.add(callback)
    }

    fun bindLocationButton(button: ImageView) {
        locationButton = button
    }

    /** The frame the map is drawn in (a screen's layout places the fragment by its id). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
