// Stand-in for the reCAPTCHA execute request: the action to score, written into the call parcel.
package requests;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExecuteRequest implements Parcelable {
    public final String action;

    public ExecuteRequest(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
    }
}
