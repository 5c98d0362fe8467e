/*
 * Inflates a real route-point row and sets route-point type strings on the holder's pickup-icon
 * binding. Each known type must show its matching drawable, and an unlisted type falls back to the
 * pickup icon.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationIconBinderTest {
    @Test
    public void routePointTypesPickTheirIconsAndUnknownFallsBackToPickup() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.view_job_route_point, null);
        JobItemViewHolder holder = new JobItemViewHolder(row);
        ImageView icon = row.findViewById(R.id.icon);
        // types and icons are parallel arrays, and the last pair covers the fallback case.
        String[] types = {"NEXT_PICKUP_LOCATION", "REAL_DROPOFF_LOCATION", "MIDDLE_DROPOFF_CURRENT_LOCATION", "SOMETHING_ELSE"};
        int[] icons = {R.drawable.ic_route_point_pickup, R.drawable.ic_route_point_final_dropoff,
                R.drawable.ic_route_point_middle_dropoff_current, R.drawable.ic_route_point_pickup};
        for (int i = 0; i < types.length; i++) {
            holder.getPickupIconHolder().setValue(types[i]);
            // Robolectric's shadow records which resource id created the drawable. The type string
            // serves as the failure message, so a mismatch names its case.
            assertEquals(types[i], icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
