package intents;

import android.content.Context;
import android.content.Intent;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import java.util.function.Supplier;

/**
 * Makes the intent that opens the driver's main screen (what tapping the status notification
 * opens); kind 0 (the service's first notification) and 1 (each later one) make the same intent.
 */
public final class MainIntentSupplier implements Supplier<Intent> {
    public final Context context;
    public final int kind;

    public MainIntentSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Intent get() {
        Intent intent = new Intent(context, DriverMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
