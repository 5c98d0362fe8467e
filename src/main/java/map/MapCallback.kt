package map

import app.map.overlay.OverlayAttachment

/**
 * What a screen's map hands to overlays as they attach: one overlay attachment.
 */
typealias MapCallback = OverlayAttachment
