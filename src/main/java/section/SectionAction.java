package section;

import android.view.View;

import ui.binding.ServiceSettings;

/**
 * Binding of the action button of a section screen.
 */
public class SectionAction extends ServiceSettings {
    public SectionAction(View view) {
        super(view);
    }
}
