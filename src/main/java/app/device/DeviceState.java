package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;

/**
 * What the device says about itself now: whether a network is connected, and its clock format.
 */
public class DeviceState {
    private final Context context;

    public DeviceState(Context context) {
        this.context = context;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The time pattern the user picked: 24-hour or 12-hour. */
    public String getTimeFormat() {
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    }
}
