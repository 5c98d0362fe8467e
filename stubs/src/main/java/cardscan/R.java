// Stand-in for the card scanner library's own R class: its resources, which the app's resource table holds under the same ids.
package cardscan;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int torch_on = com.lanviren.taxi.driver.R.drawable.torch_on;
        public static final int torch_off = com.lanviren.taxi.driver.R.drawable.torch_off;
    }

    public static final class string {
        public static final int stripe_camera_not_available_title = com.lanviren.taxi.driver.R.string.stripe_camera_not_available_title;
        public static final int stripe_camera_not_available_message = com.lanviren.taxi.driver.R.string.stripe_camera_not_available_message;
        public static final int stripe_ok_button = com.lanviren.taxi.driver.R.string.stripe_ok_button;
        public static final int stripe_camera_permission_message = com.lanviren.taxi.driver.R.string.stripe_camera_permission_message;
        public static final int stripe_camera_permission_ok_button = com.lanviren.taxi.driver.R.string.stripe_camera_permission_ok_button;
        public static final int goto_settings_button = com.lanviren.taxi.driver.R.string.goto_settings_button;
    }
}
