/*
 * Checks two uses of VehicleInfoHolder. In a list row, a PICTURE entry shows the placeholder
 * avatar when its value is null; otherwise its Base64 text is decoded and shown as an image. On
 * the vehicle-info screen, an empty type selection leaves the spinner showing a hint string in a
 * hint colour, with a selection adapter still attached.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.actions.ItemImageType;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.widget.MultiSpinner;
import commonutil.KeyValueEntry;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoHolderTest {
    @Test
    public void rowImageShowsTheAvatarPlaceholderWithoutAPictureAndTheDecodedPictureWithOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The row is built by hand: an icon, plus the text views that rowWith adds, because
        // ItemHolder looks all of them up by id.
        FrameLayout row = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.itemIcon);
        row.addView(icon);
        VehicleInfoHolder holder = new ItemHolder(rowWith(row)).getVehicleInfo();

        // A null picture value takes the placeholder path.
        holder.setValue(new KeyValueEntry(ItemImageType.PICTURE, null));
        assertEquals(R.drawable.ic_missing_you_avatar, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A 3 by 2 bitmap is compressed to PNG and then Base64-encoded. Getting a 3 by 2 image
        // back proves the holder decoded this exact picture.
        Bitmap picture = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        holder.setValue(new KeyValueEntry(ItemImageType.PICTURE, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)));
        Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(3, shown.getWidth());
        assertEquals(2, shown.getHeight());
    }

    /**
     * Adds a TextView for each of the header, detail and footer ids, then returns the same row it
     * was given.
     */
    private static FrameLayout rowWith(FrameLayout row) {
        Context context = row.getContext();
        for (int id : new int[] {R.id.header, R.id.detail, R.id.footer}) {
            android.widget.TextView text = new android.widget.TextView(context);
            text.setId(id);
            row.addView(text);
        }
        return row;
    }

    @Test
    public void vehicleTypesWithNothingSelectedShowTheHintInItsColour() {
        DriverVehicleInfoActivity activity = Robolectric.buildActivity(DriverVehicleInfoActivity.class).setup().get();
        // Kind 4 of the activity's view factory yields the holder bound to the vehicleTypes
        // spinner.
        VehicleInfoHolder types = (VehicleInfoHolder) new DriverVehicleInfoViewFactory(activity, 4).invoke();
        // An empty list stands for nothing selected.
        types.setValue(Collections.emptyList());
        MultiSpinner spinner = activity.findViewById(R.id.vehicleTypes);
        assertEquals(activity.getString(R.string.main_driver_state_idle_title), spinner.getText().toString());
        assertEquals(activity.getColor(R.color.paragraph_blue), spinner.getCurrentTextColor());
        // The selection adapter must be attached even when nothing is selected.
        assertTrue(spinner.getSelectionAdapter() != null);
    }
}
