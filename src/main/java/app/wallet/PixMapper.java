package app.wallet;

import app.actions.SwitchFunction;
import app.tasks.PaymentSetupTask;
import app.wrapper.TaggedWrapper;
import payments.ChatId;

/**
 * Maps a Pix method id to the amounts its service allows for it (a Maybe, empty when the
 * service gives none), as ApplePayMapper does for Apple Pay.
 */
public final class PixMapper implements ej.h_2 {
    public final TaggedWrapper useCase;
    public final int kind;

    public PixMapper(TaggedWrapper useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object id) {
        return ((PaymentSetupTask) useCase.value).run((ChatId) id, false).h(new SwitchFunction(12));
    }
}
