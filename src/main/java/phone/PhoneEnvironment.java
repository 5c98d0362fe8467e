package phone;

import com.google.firebase.analytics.FirebaseAnalytics;

import environment.Environment;

/** The environment on a phone: its analytics instance, null where analytics is not set up. */
public final class PhoneEnvironment implements Environment {
    public final FirebaseAnalytics analytics;

    public PhoneEnvironment(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
