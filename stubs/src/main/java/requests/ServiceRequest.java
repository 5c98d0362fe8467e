// Stand-in for play-services' safe-parcelable request base (short name): a request written into the call's parcel.
package requests;

import android.os.Parcelable;

public abstract class ServiceRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
