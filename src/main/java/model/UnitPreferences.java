package model;

import java.util.Locale;

/** The units the driver's screens show distances in: imperial in the US, Liberia and Myanmar. */
public final class UnitPreferences {
    public final UnitSystem unitSystem;

    public UnitPreferences(Locale locale) {
        String country = locale.getCountry();
        this.unitSystem = "US".equals(country) || "LR".equals(country) || "MM".equals(country) ? UnitSystem.IMPERIAL : UnitSystem.METRIC;
    }
}
