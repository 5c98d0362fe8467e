/*
 * Combines attach lifecycle callbacks and overlay attach callbacks into one working-radius
 * contract.
 */
package app.radius;

import lifecycle.Attachable;

import app.map.overlay.OverlayAttachListener;

public interface WorkingRadiusContract extends Attachable, OverlayAttachListener {}
