package screens;

import app.commands.JobsCommand;
import app.dispatch8.ViewCommand;
import java.util.function.BiFunction;

/**
 * Builds the message a presenter's command goes to its screen as, by kind: 28 a jobs list command
 * with its value.
 */
public final class UpdateFactory implements BiFunction {
    public final int kind;

    public UpdateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object command, Object data) {
        switch (kind) {
            case 28:
                return new ViewCommand((JobsCommand) command, data);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
