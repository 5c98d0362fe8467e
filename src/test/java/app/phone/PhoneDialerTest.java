/*
 * Checks how PhoneDialer opens a phone number under Robolectric. It places a call directly only
 * when the app holds CALL_PHONE and the SIM is ready. Otherwise it opens the number with
 * ACTION_VIEW. Each dial's intent is read with getNextStartedActivity, which removes it, so every
 * check sees only the latest dial.
 */
package app.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialerTest {

    @Test
    public void callsDirectlyOnlyWithPermissionAndReadySim() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneDialer dialer = new PhoneDialer(app);

        // Without CALL_PHONE granted, dialing opens a view intent on a "tel:" URI built from the
        // number as given.
        dialer.dial("+4930123");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:+4930123", opened.getDataString());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // Permission alone is not enough: with an absent SIM the dialer still falls back to the
        // view intent.
        dialer.dial("+4930123");
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        dialer.dial("+4930123");
        // Only with both permission and a ready SIM does it start ACTION_CALL.
        assertEquals(Intent.ACTION_CALL, shadowOf(app).getNextStartedActivity().getAction());
    }
}
