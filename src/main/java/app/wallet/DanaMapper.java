package app.wallet;

import app.actions.SwitchFunction;
import app.tasks.PaymentSetupTask;
import app.interactors.TaggedInteractor;
import payments.ChatId;

/**
 * Maps a DANA e-wallet method id to the amounts its service allows for it (a Maybe, empty when the
 * service gives none), as ApplePayMapper does for Apple Pay.
 */
public final class DanaMapper implements ej.h_2 {
    public final TaggedInteractor useCase;
    public final int kind;

    public DanaMapper(TaggedInteractor useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object id) {
        return ((PaymentSetupTask) useCase.loader).run((ChatId) id, false).h(new SwitchFunction(12));
    }
}
