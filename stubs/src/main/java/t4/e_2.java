// Stand-in for t4.e_2 (play-services' GoogleApiAvailability under its shrunk name): e is the shared instance, c checks the Play services package (static c: the version it needs), d makes the error dialog of a result code.
package t4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class e_2 extends playservices.AvailabilityChecker {
    public static final e_2 e = new e_2();
    public static final int c = f_2.a;

    /** 0 when Play services are installed in at least minVersion (see AvailabilityChecker.check). */
    public int c(Context context, int minVersion) {
        return check(context, minVersion);
    }

    /**
     * The dialog telling of an availability error: null for success; for a missing, outdated or
     * disabled Play services package (1, 2, 3) its button opens the package's store page for
     * requestCode.
     */
    public Dialog d(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancel) {
        if (errorCode == 0) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("Google Play services are not available (" + b_2.i(errorCode) + ").")
                .setOnCancelListener(onCancel);
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            builder.setPositiveButton("Update", (dialog, which) -> activity.startActivityForResult(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + i_2.e)), requestCode));
        }
        return builder.create();
    }
}
