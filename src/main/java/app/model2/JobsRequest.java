package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A page of the driver's recent jobs: asked for by generation (-1 for the newest), and answered by
 * the server under the same id with the page's generation and its jobs.
 */
public final class JobsRequest implements Message {
    public static final int ID = 9104;
    public Long generation;
    /** The jobs of the page (JobInfo), in the server's order; null in a request. */
    public java.util.List jobs;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: generation = input.readInt64(); return true;
            case 3: if (jobs == null) { jobs = new java.util.ArrayList(); } jobs.add(input.readMessage(registry)); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("JobsRequest{generation=").append(String.valueOf(generation))
                .append(", jobs=").append(String.valueOf(jobs)).append("}");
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
        if (generation != null) output.writeInt64(2, generation);
        if (jobs != null) { for (Object item : jobs) { output.writeMessage(3, simple, null, (Message) item); } }
    }
}
