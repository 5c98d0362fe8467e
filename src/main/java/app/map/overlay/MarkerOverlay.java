/*
 * Keeps a map marker's state (position, icon, title, visibility, rotation, scale and z-index) in
 * plain fields and copies it into a MarkerHandle and its MarkerRenderer only while one is
 * attached. onAttached builds a handle from the map surface, and setAnimation then pushes every
 * stored field into it. onDetached and dispose take the handle away again. Each setter stores its
 * value first and forwards it only if a handle is present, so values set while detached take
 * effect at the next attach.
 */
package app.map.overlay;

import payments.LatLng2;
import payments.RoutePoint;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.RemoteException;

import app.driver.actions.ActionConsumer;
import callbacks.MarkerCallback;
import commonutil.GeoUtils;
import mapimpl.MapSurfaceImpl;
import maprender.MarkerGroup;
import maprender.MarkerRenderer;
import mapstate.MarkerIcon;
import markers.MarkerHandle;

import java.util.Objects;

import app.util.failure.ChainedFailureException;

public class MarkerOverlay extends OverlayItem {
    public RoutePoint position;
    public MarkerIcon style;

    public String title;
    public boolean visible;
    public float rotation;
    public float scale;
    public int zIndex;
    /**
     * Holds the attached handle, or null while the marker is off the map; every renderer call
     * below is guarded by a null check on it.
     */
    public MarkerHandle animation;

    public MarkerOverlay(String title, LatLng2 geo) {
        this(title, GeoUtils.toRoutePoint(geo));
    }

    /**
     * The string becomes the icon's first argument, not the title, which stays null until it is
     * assigned directly.
     */
    public MarkerOverlay(String str, RoutePoint routePoint) {
        visible = true;
        this.style = new MarkerIcon(str, null);
        this.position = routePoint;
    }

    /**
     * Fires onRemoved at most once, because it is cleared after use, so a second dispose only
     * repeats the detach.
     */
    public void dispose() {
        if (onRemoved != null) {
            onRemoved.accept(this);
            onRemoved = null;
        }
        setAnimation(null);
    }

    /**
     * A null geo falls back to scale 0 and rotation 0; the position goes to the handle before
     * scale and rotation are applied.
     */
    public void update(LatLng2 geo) {
        position = GeoUtils.toRoutePoint(geo);
        if (animation != null) {
            animation.setPosition(position);
        }
        setScale(geo != null ? geo.scale : 0.0f);
        setRotation(geo != null ? geo.rotation : 0.0f);
    }

    /**
     * The exact float comparison skips the renderer call when the same value is set again, for
     * example setScale(1.5f) twice.
     */
    public final void setScale(float f) {
        if (scale != f) {
            scale = f;
            if (animation != null) {
                ((MarkerRenderer) animation.renderer).setScale(scale);
            }
        }
    }

    public final void setRotation(float f) {
        if (rotation != f) {
            rotation = f;
            if (animation != null) {
                ((MarkerRenderer) animation.renderer).setRotation((MarkerGroup) animation.group, f);
            }
        }
    }

    /**
     * Visibility reaches the renderer only through refresh, so a change made while detached waits
     * for setAnimation.
     */
    public final void setVisible(boolean z) {
        if (visible != z) {
            visible = z;
            refresh();
        }
    }

    /**
     * Copies the visible flag into the renderer field and, if a native marker exists, also sends
     * it as 1 or 0 through a Parcel transaction.
     */
    public final void refresh() {
        boolean z = visible;
        if (animation != null) {
            MarkerRenderer renderer = (MarkerRenderer) animation.renderer;
            renderer.visible = z;
            b5.j_2 marker = renderer.marker;
            if (marker != null) {
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    I4.a_2 delegate = (O4.a_2) marker.a;
                    Parcel parcel = delegate.U();
                    int marshallerInit = O4.l.a;
                    parcel.writeInt(z ? 1 : 0);
                    delegate.Z(parcel, 14);
                } catch (RemoteException e) {
                    throw new ChainedFailureException(11, e);
                }
            }
        }
    }

    @Override
    public final void onDetached(Object surface) {
        setAnimation(null);
    }

    /**
     * The surface must be a MapSurfaceImpl, or the cast throws; the new handle takes the surface's
     * shared marker group.
     */
    @Override
    public final void onAttached(Object surface) {
        MapSurfaceImpl map = (MapSurfaceImpl) surface;
        MarkerHandle handle = new MarkerHandle();
        handle.group = map.markerGroup;
        handle.map = map;
        setAnimation(handle);
    }

    public void setAnimation(MarkerHandle handle) {
        // Passing the handle that is already set skips teardown, so reattaching the same handle
        // does not remove the marker from its group.
        if (animation != handle && animation != null) {
            ValueAnimator animator = (ValueAnimator) animation.animator;
            if (animator != null) {
                // Update listeners are removed before cancel so that no further frame updates
                // reach the old handle.
                animator.removeAllUpdateListeners();
                ((ValueAnimator) animation.animator).cancel();
                animation.animator = null;
            }
            ((MarkerRenderer) animation.renderer).remove((MarkerGroup) animation.group);
        }
        animation = handle;
        if (animation != null) {
            // The icon and, below, the title are rebuilt only when they differ from what the
            // handle holds, which avoids needless handle refreshes.
            if (style != null && !style.equals((MarkerIcon) animation.icon)) {
                animation.icon = style;
                animation.refresh();
            }
            animation.setPosition(position);
            animation.setZIndex(zIndex);
            ((MarkerRenderer) animation.renderer).setScale(scale);
            ((MarkerRenderer) animation.renderer).setRotation((MarkerGroup) animation.group, rotation);
            String str = title;
            if (!Objects.equals((String) animation.title, str)) {
                animation.title = str;
                ((MarkerRenderer) animation.renderer).title = str;
                animation.refresh();
            }
            ((MarkerRenderer) animation.renderer).clickListener = new MarkerCallback(this);
            ((MarkerRenderer) animation.renderer).actionListener = new ActionConsumer(this, 22);
        }
        // Runs even when the handle is null; refresh then does nothing, but with a handle it
        // pushes the current visibility.
        refresh();
        if (animation != null) {
            animation.refresh();
        }
    }
}
