/*
 * Reads and writes the code-check outcome: readField fills the status by ordinal, the password
 * flag and a growing list of conflict messages, and writeTo emits them under the same tags, with
 * the flag written even when false.
 */
package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The outcome of a code check: the profile status, whether the merge asks for the account's
 * password, and the conflicts found.
 * The id and field tags are this project's.
 */
public final class ProfileResult implements Message {
    public static final int ID = 9205;
    public ProfileStatus status;
    public boolean requiresPassword;
    public java.util.List conflicts;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // The ordinal is checked against ProfileStatus, so 0 gives SUCCEEDED, 1 gives FAILED,
            // and any other value, such as 2 or -1, leaves the status null.
            case 2: int code = input.readInt32(); status = code >= 0 && code < ProfileStatus.values().length ? ProfileStatus.values()[code] : null; return true;
            case 3: requiresPassword = input.readBool(); return true;
            // Conflicts repeat under tag 4; the list is made on the first one and each further one
            // is appended in the order read.
            case 4: if (conflicts == null) { conflicts = new java.util.ArrayList(); } conflicts.add(input.readMessage(registry)); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ProfileResult{status=" + status + ", requiresPassword=" + requiresPassword + ", conflicts=" + conflicts + "}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        if (status != null) output.writeEnum(2, status.ordinal());
        output.writeBool(3, requiresPassword);
        if (conflicts != null) { for (Object item : conflicts) { output.writeMessage(4, simple, null, (Message) item); } }
    }
}
