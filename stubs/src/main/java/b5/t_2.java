// Stand-in for b5.t_2 (the Maps SDK's tile-overlay options under its shrunk name): provider a, visible b, fade-in d, transparency e.
package b5;

import android.os.Parcel;
import android.os.Parcelable;

public final class t_2 implements Parcelable {
    public v_2 a;
    public boolean b = true;
    public boolean d = true;
    public float e;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(b ? 1 : 0);
        parcel.writeInt(d ? 1 : 0);
        parcel.writeFloat(e);
    }
}
