package app.commands;

/**
 * A DocumentsCommand command for its view, with its value: the OnboardingEventHolder its screen
 * reads.
 */
public final class DocumentsUpdate extends OnboardingEventHolder {
    public DocumentsUpdate(DocumentsCommand command, Object payload) {
        super((Enum) command, payload);
    }
}
