package app.phone

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics tracker backed by Firebase; [firebaseAnalytics] is null where it is not set up.
 */
class FirebaseTracker(@JvmField val firebaseAnalytics: FirebaseAnalytics?)
