// Stand-in for O4.l (a play-services parcel-writer helper under a shrunk name): callers read a before writing a call's arguments, which loads the helper; c writes a parcelable argument.
package O4;

import android.os.Parcel;
import android.os.Parcelable;

public final class l {
    /** The parcel format version the arguments are written at. */
    public static final int a = 1;

    private l() {
    }

    /** Writes the argument as 1 and its contents, or 0 when it is null. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
