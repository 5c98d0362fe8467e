package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.Settings;

import app.dispatch8.Presenter;

import java.util.function.Consumer;

/**
 * What a screen asks its navigating presenter to open, by kind, on the activity the screen is shown
 * in: 2 the contacts, to pick a recipient's phone number; 3 the system's date and time settings.
 */
public final class ActionConsumer implements Consumer {
    /** The request the picked contact comes back with. */
    public static final int REQUEST_PHONE_FROM_CONTACTS = 2;

    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object host) {
        Activity activity = (Activity) ((Presenter) host).view();
        switch (kind) {
            case 2:
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_PHONE_FROM_CONTACTS);
                return;
            case 3:
                activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
