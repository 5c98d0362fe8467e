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
 * A screen's map: the overlay attachments handed to it in the order they came, and the location
 * button the screen binds to it.
 */
open class BaseMapFragment : Fragment() {
    val mapCallbacks = mutableListOf<OverlayAttachment>()
    var locationButton: ImageView? = null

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
