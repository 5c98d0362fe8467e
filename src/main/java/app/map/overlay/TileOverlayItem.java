/*
 * Shows a tile layer on the map while the item is attached. setTileOverlay creates the native tile
 * overlay through a Binder transaction to the map, passing options that include an
 * OverlayTileProvider bound to the layer and this item. It then brings the overlay's visibility in
 * line with the item's visible flag. Detaching passes null, which releases the previous native
 * overlay.
 */
package app.map.overlay;

import app.dispatch4.OverlayTileProvider;
import app.dispatch8.TileLayer;
import app.util.failure.ChainedFailureException;
import mapimpl.MapSurfaceImpl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import b5.s_2;
import b5.t_2;
import b5.v_2;

public final class TileOverlayItem extends OverlayItem {
    public TileSource source;
    public Double zIndex;
    public Double transparency;
    public Double fadeIn;
    public Double fadeOut;
    public boolean visible;
    public TileLayer tileOverlay;

    public final void setTileOverlay(TileLayer layer) {
        // When a different layer replaces the current one, the old native overlay goes through a
        // remote transaction and the layer's reference to it is cleared.
        if (tileOverlay != layer && tileOverlay != null) {
            s_2 existing = (s_2) tileOverlay.overlay;
            if (existing != null) {
                try {
                    ((O4.g_2) existing.a).Z(((O4.g_2) existing.a).U(), 1);
                } catch (RemoteException e) {
                    // A RemoteException is rethrown wrapped in ChainedFailureException, as on each
                    // remote call in this class.
                    throw new ChainedFailureException(11, e);
                }
            }
            tileOverlay.overlay = null;
        }
        tileOverlay = layer;
        if (tileOverlay != null) {
            s_2 current = (s_2) tileOverlay.overlay;
            if (current != null) {
                try {
                    ((O4.g_2) current.a).Z(((O4.g_2) current.a).U(), 1);
                } catch (RemoteException e2) {
                    throw new ChainedFailureException(11, e2);
                }
            }
            OverlayTileProvider provider = new OverlayTileProvider(tileOverlay, this);
            t_2 options = new t_2();
            options.b = true;
            options.d = true;
            options.e = 0.0f;
            options.a = new v_2(provider);
            d9.d_2 googleMap = (d9.d_2) tileOverlay.map;
            googleMap.getClass();
            s_2 created = null;
            try {
                // The reply carries a binder. queryLocalInterface returns the in-process
                // implementation when one exists, and otherwise the binder is wrapped in a proxy.
                Parcel request = ((a5.g_2) googleMap.b).U();
                O4.l.c(request, options);
                Parcel reply = ((a5.g_2) googleMap.b).T(request, 13);
                IBinder binder = reply.readStrongBinder();
                int helperInit = O4.h_2.b;
                O4.i_2 delegate;
                if (binder == null) {
                    delegate = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                    if (local instanceof O4.i_2) {
                        delegate = (O4.i_2) local;
                    } else {
                        delegate = new O4.g_2(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 4);
                    }
                }
                // The reply parcel is recycled only after the binder has been read from it.
                reply.recycle();
                if (delegate != null) {
                    created = new s_2(delegate);
                }
            } catch (RemoteException e3) {
                throw new ChainedFailureException(11, e3);
            }
            // The new overlay first takes the layer's own visible flag, then it is switched to
            // this item's flag if the two differ.
            created.a(tileOverlay.visible);
            tileOverlay.overlay = created;
            boolean shouldShow = visible;
            if (tileOverlay.visible != shouldShow) {
                tileOverlay.visible = shouldShow;
                created.a(shouldShow);
            }
        }
    }

    // MapAttachable implementations
    @Override public final void onDetached(Object surface) { setTileOverlay(null); }
    /**
     * The surface must be a MapSurfaceImpl; the layer is built from its map and screen density.
     */
    @Override public final void onAttached(Object surface) {
        MapSurfaceImpl map = (MapSurfaceImpl) surface;
        setTileOverlay(new TileLayer(map.getMap(), map.density));
    }

}
