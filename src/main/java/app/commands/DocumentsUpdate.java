package app.commands;

import app.base.Command;

/**
 * A DocumentsCommand command for its view, with its value.
 */
public final class DocumentsUpdate extends Command {
    public DocumentsUpdate(DocumentsCommand command, Object payload) {
        super(command, payload);
    }
}
