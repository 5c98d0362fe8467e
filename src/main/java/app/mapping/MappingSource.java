package app.mapping;

import java.util.function.Supplier;

/**
 * Builds its mapping when asked: the factory gives a new builder each time, and the builder's
 * build() is the mapping (StepSupplier kind 6).
 */
public final class MappingSource {
    public final Supplier<Builder> factory;

    public MappingSource(Supplier<Builder> factory) {
        this.factory = factory;
    }

    /** Builds one mapping. */
    public interface Builder {
        Object build();
    }
}
