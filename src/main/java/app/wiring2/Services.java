package app.wiring2;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import app.ContextHolder;
import app.inject.Provider3;
import app.phone.PhoneDialer;
import app.phone2.PhoneNumberParser;
import app.root.AppRoot;

import com.lanviren.taxi.driver.R;

import domain.Restriction;

import java.util.ArrayList;
import java.util.List;

import restrictions.RestrictionsState;

/**
 * The app services the presenters read through their component: the restrictions on the app's
 * background work (with the preferences the driver's answers are kept in), the app's context
 * holder and the phone number parser.
 */
public final class Services {
    public final AppRoot root;
    public final Provider3 restrictionsProvider = () -> new RestrictionsState(this.restrictions(), (data.Dao) Services.this.root.dao.get());
    public final Provider3 appContextProvider = () -> new ContextHolder(Services.this.root.context);

    public Services(AppRoot root) {
        this.root = root;
    }

    /** The restrictions in force now: battery optimisation, lifted in the system's settings. */
    private List<Restriction> restrictions() {
        Context context = this.root.context;
        List<Restriction> items = new ArrayList<>();
        PowerManager power = context.getSystemService(PowerManager.class);
        boolean optimised = power != null && !power.isIgnoringBatteryOptimizations(context.getPackageName());
        items.add(new Restriction(context.getString(R.string.restriction_battery_title), context.getString(R.string.restriction_battery_description), optimised,
                () -> context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))));
        return items;
    }

    public PhoneNumberParser phoneNumberParser() {
        return new PhoneNumberParser(new PhoneDialer(this.root.context));
    }
}
