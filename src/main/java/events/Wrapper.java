package events;

import app.phone.PhoneLocator;

/**
 * Wraps the phone locator for the events factory.
 */
public final class Wrapper {
    public final PhoneLocator locator;

    public Wrapper(PhoneLocator locator) {
        this.locator = locator;
    }
}
