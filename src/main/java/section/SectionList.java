package section;

import android.view.View;

import ui.binding.ServiceSettings;

/**
 * Binding of the list of a section screen.
 */
public class SectionList extends ServiceSettings {
    public SectionList(View view) {
        super(view);
    }
}
