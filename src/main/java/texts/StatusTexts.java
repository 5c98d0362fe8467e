package texts;

import android.content.res.Resources;

import app.model2.OrderStatus;

import com.lanviren.taxi.driver.R;

/**
 * The texts of the order statuses, one for each status in the order of OrderStatus.
 */
public final class StatusTexts {
    private StatusTexts() {
    }

    public static String describe(OrderStatus status, Resources resources) {
        return resources.getStringArray(R.array.order_status_texts)[status.ordinal()];
    }
}
