package com.lanviren.taxi.driver.view.map

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import maps.MapHandle
import app.map.overlay.OverlayAttachListener

/**
 * The driver's map. Overlays that want to attach to it are kept in the order they were added; the
 * location button is the one the screen binds to it.
 */
class DriverMapFragment : Fragment() {
    val mapCallbacks = mutableListOf<OverlayAttachListener>()
    var locationButton: ImageView? = null
    /** The map, once its delegate is ready; null while the map is not shown. */
    @JvmField var map: MapHandle? = null

    fun addMapCallback(callback: OverlayAttachListener) {
        mapCallbacks.add(callback)
    }

    fun bindLocationButton(button: ImageView) {
        locationButton = button
    }

    /** The frame the map is drawn in (a screen's layout places the fragment by its id). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
