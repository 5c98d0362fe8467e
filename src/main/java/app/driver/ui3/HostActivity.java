package app.driver.ui3;

import android.app.Activity;
import android.os.Bundle;

import com.lanviren.taxi.driver.R;

/**
 * The ride screen whose cancel, comment, location and destination controls LayoutViewFactory binds.
 */
public class HostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ride_host);
    }
}
