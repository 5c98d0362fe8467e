// Stand-in for the fused location provider's callback registration parcel (shrunk name): operation, request, callback binder, pending intent and tag.
package locationservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an operation code, request, callback binder, pending intent and tag, parcelled in that
 * order.
 */
public class CallbackRegistration implements Parcelable {
    public final int operation;
    public final Parcelable request;
    public final IBinder callback;
    public final Parcelable pendingIntent;
    public final String tag;

    public CallbackRegistration(int operation, Parcelable request, IBinder callback, Parcelable pendingIntent, String tag) {
        this.operation = operation;
        this.request = request;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(operation);
        out.writeParcelable(request, flags);
        out.writeStrongBinder(callback);
        out.writeParcelable(pendingIntent, flags);
        out.writeString(tag);
    }
}
