package section;

import android.view.View;

import ui.binding.ServiceSettings;

/**
 * Binding of the header of a section screen.
 */
public class SectionHeader extends ServiceSettings {
    public SectionHeader(View view) {
        super(view);
    }
}
