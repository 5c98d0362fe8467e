package section;

import android.view.View;

import ui.binding.ServiceSettings;

/**
 * Binding of the footer of a section screen.
 */
public class SectionFooter extends ServiceSettings {
    public SectionFooter(View view) {
        super(view);
    }
}
