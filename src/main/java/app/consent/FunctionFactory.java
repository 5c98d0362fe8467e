package app.consent;

import android.view.View;
import com.lanviren.taxi.driver.R;
import java.util.function.Function;

/**
 * Takes one binding's view out of the consent screen's view, by kind: the message (3), the consent
 * switch (4), its hint (5) and the submit button (6).
 */
public final class FunctionFactory implements Function {
    public final int kind;

    public FunctionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screenView) {
        switch (kind) {
            case 3:
                return ((View) screenView).findViewById(R.id.consent_message);
            case 4:
                return ((View) screenView).findViewById(R.id.consent_toggle);
            case 5:
                return ((View) screenView).findViewById(R.id.consent_hint);
            default:
                return ((View) screenView).findViewById(R.id.consent_submit);
        }
    }
}
