package app.functions;

import app.mapping.EntryMapper;
import app.mapping.TimestampedEntryMapper;
import app.model2.TimestampedEntry;

import java.util.function.Function;

/**
 * Maps one item of a chat batch through the mapper: kind 7 an entry, kind 8 a timestamped entry.
 */
public final class MappingFunction implements Function {
    public final Object mapper;
    public final int kind;

    public MappingFunction(Object mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 7:
                return ((EntryMapper) mapper).map(item);
            default:
                return ((TimestampedEntryMapper) mapper).map((TimestampedEntry) item);
        }
    }
}
