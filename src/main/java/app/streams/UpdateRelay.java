/*
 * Consumer for ConnectionState. Kind 0 wraps a ConnectionInfo in Optional.of and pushes it to
 * updates. Any other kind treats the value as a ResetSignal and pushes Optional.empty(), marking
 * the connection as unknown.
 */
package app.streams;

import app.model2.ConnectionInfo;
import app.results.ResetSignal;
import app.functional.ValueConsumer;

import java.util.Optional;

public final class UpdateRelay implements ValueConsumer
{
    public final int kind;
    public final ConnectionState target;
    
    public UpdateRelay(final ConnectionState target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final ResetSignal resetSignal = (ResetSignal)o;
                this.target.updates.onNext(Optional.empty());
                return;
            }
            case 0: {
                final ConnectionInfo connectionInfo = (ConnectionInfo)o;
                this.target.updates.onNext(Optional.of(connectionInfo));
                return;
            }
        }
    }
}
