package app.driver.ui3;

import android.app.Activity;

/**
 * The ride screen whose cancel, comment, location and destination controls LayoutViewFactory binds.
 */
public class HostActivity extends Activity {
}
