/*
 * Onboarding event keys, which can be used wherever a DocumentsCommand is expected.
 */
package app.commands;

public enum OnboardingEvent implements DocumentsCommand {
    SET_ONBOARDING_MODE,
    SHOW_PROGRESS,
    SHOW_CONTACT_MANAGER_NOTIFICATION,
}
