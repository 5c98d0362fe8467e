// Stand-in for the Stripe SDK's payment analytics events: the events the app names, each with a code made from its name.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    PaymentIntentConfirm,
    PaymentMethodCreate,
    SetupIntentConfirm,
    CardMetadataPublishableKeyAvailable,
    CardMetadataPublishableKeyUnavailable,
    Auth3ds1ChallengeComplete,
    Auth3ds1ChallengeError;

    val code: String get() = name.replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
}
