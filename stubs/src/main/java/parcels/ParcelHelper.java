// Stand-in for play-services' parcel writer helpers (a zzc under a short name): writes an interface as its binder.
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A null interface is written as a null binder. */
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
