package navigation;

import analytics.ContactRole;
import app.dispatch8.BaseNode;
import app.dispatch8.Presenter;

import java.util.function.Supplier;

/**
 * Builds the screen a phone's country is picked on, by kind: 0 the country picker for the given
 * contact (the user's own phone or the emergency contact's), with the current region (an ISO
 * code, null for none) preselected.
 */
public final class CountryRequest implements Supplier<Object> {
    public final ProfileUpdater updater;
    public final Object region;
    public final ContactRole role;
    public final Presenter presenter;
    public final int kind;

    public CountryRequest(ProfileUpdater updater, Object region, ContactRole role, Presenter presenter, int kind) {
        this.updater = updater;
        this.region = region;
        this.role = role;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Picker((String) region, role);
    }

    /** The country picker node: its result is the ISO code of the region picked. */
    public static final class Picker extends BaseNode {
        public final String selectedRegion;
        public final ContactRole role;

        public Picker(String selectedRegion, ContactRole role) {
            this.selectedRegion = selectedRegion;
            this.role = role;
        }
    }
}
