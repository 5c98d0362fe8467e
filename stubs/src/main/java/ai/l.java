// Stand-in for ai.l (Stripe card scan's canceled result under a shrunk name): a Parcelable holding the cancellation reason.
package ai;

import android.os.Parcel;
import android.os.Parcelable;

public final class l implements Parcelable {
    public final oi.e_2 reason;

    public l(oi.e_2 reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason.getClass().getName());
    }
}
