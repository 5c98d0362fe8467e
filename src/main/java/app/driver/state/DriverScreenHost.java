/*
 * Screen view that also receives overlay-attach callbacks and serves as an activity host.
 */
package app.driver.state;

import app.map.overlay.OverlayAttachListener;

import host.ActivityHost;

import screen.ScreenView;

public interface DriverScreenHost extends ScreenView, OverlayAttachListener, ActivityHost {
}
