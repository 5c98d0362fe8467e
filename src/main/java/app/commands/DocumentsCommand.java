package app.commands;

/**
 * A command the Stripe payout screen's presenter sends to its view (ActionFactory 8): an
 * OnboardingEvent, which its screen (binding.ScreenPresenter 10) reads.
 */
public interface DocumentsCommand {
}
