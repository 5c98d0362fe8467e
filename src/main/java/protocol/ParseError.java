/*
 * Being an IOException, a missing required field is handled like any other read failure.
 */
package protocol;

import java.io.IOException;

/**
 * A required field of a message is missing.
 */
public class ParseError extends IOException {
    public final String messageName;
    public final String fieldName;

    public ParseError(String messageName, String fieldName) {
        // For message Order and field id, the text reads "Required field Order.id is not set".
        super("Required field " + messageName + "." + fieldName + " is not set");
        this.messageName = messageName;
        this.fieldName = fieldName;
    }
}
