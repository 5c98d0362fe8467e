/*
 * Resolves the default navigation app from the stored default_navigation_app preference, parsed
 * with NavigationApp.valueOf and mapped through SharedCallback(this, 20).
 */
package app.streams;

import app.navigation.NavigationApp;
import app.navigation.NavigatorSource;
import app.navigation.SharedCallback;
import app.options.OptionMapper;
import app.prefs.Preferences;
import app.rx.core.MaybeValue;
import app.rx.core.SingleValue;
import app.rx.maybe.EmptyMaybe;
import app.rx.maybe.MappedMaybe;
import app.rx.ops.SingleToMaybe;
import app.rx.plugins.Assembly;

public final class DefaultAppResolver
{
    public final NavigatorSource navigator;
    public final Preferences preferences;
    
    public DefaultAppResolver(final NavigatorSource navigator, final Preferences preferences) {
        this.navigator = navigator;
        this.preferences = preferences;
    }
    
    public final MaybeValue resolveDefaultApp() {
        // A missing key yields null and so an empty Maybe rather than a parse attempt.
        final String stored = this.preferences.values.getString("default_navigation_app", null);
        MaybeValue m;
        if (stored != null) {
            m = MaybeValue.just(NavigationApp.valueOf(stored));
        }
        else {
            m = Assembly.onMaybe(EmptyMaybe.INSTANCE);
        }
        final SharedCallback sharedCallback = new SharedCallback(this, 20);
        final MaybeValue l = Assembly.onMaybe(new MappedMaybe(m, sharedCallback, 0));
        final SingleValue v = this.navigator.defaultApp();
        final OptionMapper optionMapper = new OptionMapper(23);
        // The navigator's default, converted from a single to a Maybe through OptionMapper(23), is
        // the alternative passed to orElse.
        return l.orElse(Assembly.onMaybe(new SingleToMaybe(v, optionMapper, 1)));
    }
}
