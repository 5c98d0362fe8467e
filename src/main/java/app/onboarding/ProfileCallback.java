/*
 * Reacts to session events for the onboarding controller, with kind picking the handler. Kind 0
 * refreshes currency settings from the profile, kind 1 resets the controller's second startup step
 * and kind 2 completes it. Any other kind finishes the controller when the received node is a
 * presenter in view state 2.
 */
package app.onboarding;

import app.money.CurrencySettings;

import app.dispatch8.BaseNode;

import app.model2.ProfileHolder;

import app.owner.Owner;

import app.phone.RegionPhoneCode;

import app.presenter.BasePresenter;

import app.functions.Consumer2;

import app.bootstrap.Flags;

import commonutil.TextUtils2;

import java.util.Objects;

public final class ProfileCallback implements Consumer2 {

    public final int kind;

    public final OnboardingController onboardingController;

    /**
     * Constructor
     *
     * @param onboardingController - the main app controller.
     */
    public ProfileCallback(final OnboardingController onboardingController,
                           final int ix) {
        this.kind = ix;
        this.onboardingController = onboardingController;
    }

    @Override
    final public void accept(final Object o) {
        int ix = kind;
        final OnboardingController controller = onboardingController;
        switch (ix) {

            // updates the currency settings from the driver profile
            case 0:
                final RegionPhoneCode phoneCode = (RegionPhoneCode) o;
                final ProfileHolder profile = (ProfileHolder) controller.getSessionPresenter().lastSessionMessage;
                // Without a profile, the currency settings are left as they are.
                if (profile != null) {

                    final Owner app = controller.app;

                    final String countryCode = profile.countryCode;
                    final String currencyCode = profile.currencyCode;
                    CurrencySettings currencySettings = null;
                    // A country code without text leaves the settings null, which then clears
                    // them. Otherwise trimToNull of both codes builds the settings, falling back
                    // to DEFAULT when the country code gives null.
                    if (TextUtils2.hasText(countryCode)) {
                        currencySettings = CurrencySettings.DEFAULT;
                        final String normalizedCountry = TextUtils2.trimToNull(countryCode);
                        currencySettings = normalizedCountry == null ? CurrencySettings.DEFAULT
                                : new CurrencySettings(normalizedCountry,
                                TextUtils2.trimToNull(currencyCode));
                    }
                    final Flags flags = app.flags;
                    // The flags are written only when the settings actually differ.
                    if (!Objects.equals(flags.currencySettings, currencySettings)) {
                        flags.currencySettings = currencySettings;
                    }
                }
                return;

            case 1:
                final RegionPhoneCode c2 = (RegionPhoneCode) o;
                // Only the event's arrival matters, and its value is not used.
                controller.configStep.reset();
                return;

            case 2:
                final Boolean task = (Boolean) o;
                controller.configStep.complete();
                return;

            default:
                break;
        }

        final BaseNode node = (BaseNode) o;
        // Nodes that are not presenters, and presenters in any other view state, are ignored.
        if (node instanceof BasePresenter) {
            final BasePresenter p = (BasePresenter) node;
            if (p.viewState == 2) {
                controller.finish();
            }
        }
    }
}
