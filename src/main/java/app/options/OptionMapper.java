package app.options;

import app.rx.core.MaybeValue;
import app.rx.maybe.EmptyMaybe;
import app.rx.plugins.Assembly;

import java.util.Optional;

/**
 * Kind 23 turns an Optional into a maybe: its value when present, else completion without one.
 */
public final class OptionMapper implements ej.h_2
{
    public final int kind;

    public OptionMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        final Optional optional = (Optional)o;
        return optional.isPresent() ? MaybeValue.just(optional.get()) : Assembly.onMaybe(EmptyMaybe.INSTANCE);
    }
}
