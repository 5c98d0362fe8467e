// Stand-in for play-services wallet's PaymentDataRequest: the request as JSON, written to a parcel.
package walletmodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentRequestData implements Parcelable {
    public final String json;

    public PaymentRequestData(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
