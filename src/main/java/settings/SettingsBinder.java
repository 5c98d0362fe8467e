/*
 * Keeps the icon loader and option strings it is built with, and hands out those same strings
 * through StringsOwner.
 */
package settings;

import app.icons.IconLoader;

import strings.OptionStrings;
import strings.StringsOwner;

/**
 * Binds the settings rows: their icons and the option texts.
 */
public class SettingsBinder implements StringsOwner {
    public final IconLoader icons;
    public final OptionStrings optionStrings;

    public SettingsBinder(IconLoader icons, OptionStrings optionStrings) {
        this.icons = icons;
        this.optionStrings = optionStrings;
    }

    /**
     * Returns the instance passed to the constructor, not a copy.
     */
    @Override
    public OptionStrings strings() {
        return optionStrings;
    }
}
