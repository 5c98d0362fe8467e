package protocol;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Knows which message class each wire id stands for, so a reader can build the message whose
 * header it has just read.
 */
public class RegistryBase {
    private final Map<Integer, Supplier<? extends Message>> factories = new HashMap<>();

    public final RegistryBase register(int id, Supplier<? extends Message> factory) {
        factories.put(id, factory);
        return this;
    }

    public Message create(int id) throws IOException {
        Supplier<? extends Message> factory = factories.get(id);
        if (factory == null) {
            throw new IOException("Unknown message id " + id);
        }
        return factory.get();
    }
}
