package section;

import android.view.View;

import ui.binding.ServiceSettings;

/**
 * Binding of the body of a section screen.
 */
public class SectionBody extends ServiceSettings {
    public SectionBody(View view) {
        super(view);
    }
}
