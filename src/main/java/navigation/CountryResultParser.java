package navigation;

import app.phone.RegionPhoneCode;

import java.util.Optional;

/**
 * Reads a picker's answer by kind: 5 turns the country picker's answer (an Optional of the ISO
 * code picked) into an Optional of that region's phone code.
 */
public final class CountryResultParser implements ej.h_2 {
    public final ProfileUpdater updater;
    public final int kind;

    public CountryResultParser(ProfileUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return ((Optional<?>) answer).map(region -> new RegionPhoneCode((String) region));
    }
}
