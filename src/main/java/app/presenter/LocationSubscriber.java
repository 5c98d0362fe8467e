/*
 * Countdown timer subclass that turns each tick value into display text with the context's time
 * formatter and publishes it to the BooleanStates subject.
 */
package app.presenter;

import commonutil.Session;
import core.Encryptor;
import subjects.BooleanStates;
import app.timer.CountdownTimer;

import java.util.Optional;

public final class LocationSubscriber extends CountdownTimer {
    public final TaximeterContext context;

    public final BooleanStates states;

    public LocationSubscriber(TaximeterContext taximeterContext, Encryptor encryptor, Session session, BooleanStates booleanStates) {
        super(encryptor, session);
        this.context = taximeterContext;
        this.states = booleanStates;
    }

    @Override
    public final void onTick(Long l) {
        // A null tick publishes an empty Optional instead of formatted text, so subscribers get an
        // emission on every tick.
        Optional optional = l != null ? Optional.of(this.context.timeSource.timeFormatter().format(l.longValue())) : Optional.empty();
        this.states.onNext(optional);
    }
}
