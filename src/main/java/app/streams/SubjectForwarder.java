/*
 * Pushes each value into the subject. Kind 0 casts it to Optional, as ConfigStreams needs; any
 * other kind casts it to ItemDetail, as NavigationState needs. A value of the wrong type throws
 * ClassCastException.
 */
package app.streams;

import app.model2.ItemDetail;
import app.functional.ValueConsumer;
import app.state.BooleanStates;

import java.util.Optional;

public final class SubjectForwarder implements ValueConsumer
{
    public final int kind;
    public final BooleanStates subject;
    
    public SubjectForwarder(final BooleanStates subject, final int kind) {
        this.kind = kind;
        this.subject = subject;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                this.subject.onNext((ItemDetail)o);
                return;
            }
            case 0: {
                this.subject.onNext((Optional)o);
                return;
            }
        }
    }
}
