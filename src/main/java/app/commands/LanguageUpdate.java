package app.commands;

import app.base.Command;

/**
 * A LanguageCommand command for its view, with its value.
 */
public final class LanguageUpdate extends Command {
    public LanguageUpdate(LanguageCommand command, Object payload) {
        super(command, payload);
    }
}
