/*
 * Consumer for ResultHolder. Kind 0 wraps a LatestResult in Optional.of and pushes it to updates.
 * Any other kind treats the value as a ResetSignal and pushes Optional.empty(), clearing the last
 * result.
 */
package app.streams;

import app.model2.LatestResult;
import app.results.ResetSignal;
import app.functional.ValueConsumer;

import java.util.Optional;

public final class OptionalEmitter implements ValueConsumer
{
    public final int kind;
    public final ResultHolder subject;
    
    public OptionalEmitter(final ResultHolder subject, final int kind) {
        this.kind = kind;
        this.subject = subject;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final ResetSignal resetSignal = (ResetSignal)o;
                this.subject.updates.onNext(Optional.empty());
                return;
            }
            case 0: {
                final LatestResult latestResult = (LatestResult)o;
                this.subject.updates.onNext(Optional.of(latestResult));
                return;
            }
        }
    }
}
