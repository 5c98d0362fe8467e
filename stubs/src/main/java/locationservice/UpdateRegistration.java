// Stand-in for the fused location provider's location update parcel (shrunk name): operation, request, listener and callback binders, pending intent, status callback and tag.
package locationservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateRegistration implements Parcelable {
    public final int operation;
    public final Parcelable request;
    public final IBinder listener;
    public final IBinder callback;
    public final Parcelable pendingIntent;
    public final IBinder statusCallback;
    public final String tag;

    public UpdateRegistration(int operation, Parcelable request, IBinder listener, IBinder callback, Parcelable pendingIntent, IBinder statusCallback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.statusCallback = statusCallback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes fields in order without headers, unlike the library's SafeParcelable form, which
        // tags each field with its id and length.
        out.writeInt(operation);
        out.writeParcelable(request, flags);
        out.writeStrongBinder(listener);
        out.writeStrongBinder(callback);
        out.writeParcelable(pendingIntent, flags);
        out.writeStrongBinder(statusCallback);
        out.writeString(tag);
    }
}
