// Stand-in for d9.d_2 (the Maps SDK's map under its shrunk name): b is the proxy to its delegate, here a local binder that draws nothing and keeps the tile overlays added through call 13 until call 1 removes them.
package d9;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The call that adds a tile overlay; its reply carries the new overlay's binder. */
    public static final int ADD_TILE_OVERLAY = 13;

    public final List<TileOverlay> tileOverlays = new ArrayList<>();
    public final a5.g_2 b = new a5.g_2(new Delegate());

    /** The map's delegate: answers the calls the proxy b sends. */
    final class Delegate extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != ADD_TILE_OVERLAY) {
                return false;
            }
            data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            TileOverlay overlay = new TileOverlay();
            // The options: present (1), then visible, fade-in and transparency.
            overlay.visible = data.readInt() != 0 && data.readInt() != 0;
            tileOverlays.add(overlay);
            reply.writeNoException();
            reply.writeStrongBinder(overlay);
            return true;
        }
    }

    /** One tile overlay on the map: remove (b5.s_2.REMOVE) takes it off, SET_VISIBLE shows or hides it. */
    public final class TileOverlay extends Binder {
        public boolean visible;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
            if (code == b5.s_2.REMOVE) {
                tileOverlays.remove(this);
            } else if (code == b5.s_2.SET_VISIBLE) {
                visible = data.readInt() != 0;
            } else {
                return false;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
