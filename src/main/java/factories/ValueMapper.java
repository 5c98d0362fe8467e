package factories;

import android.view.View;
import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * The settings screen's lookups, by kind: 26 the options row and 27 the company selector, each
 * found in the screen's view by its id; 28 the company picked in the selector, passed on as it is.
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                return ((View) value).findViewById(R.id.settings_options);
            case 27:
                return ((View) value).findViewById(R.id.settings_companies);
            default:
                return value;
        }
    }
}
