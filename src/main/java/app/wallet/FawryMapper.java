package app.wallet;

import app.actions.SwitchFunction;
import app.tasks.PaymentSetupTask;
import app.channels.CardTopUpChannel;
import payments.ChatId;

/**
 * Maps a Fawry method id to the amounts its service allows for it (a Maybe, empty when the
 * service gives none), as ApplePayMapper does for Apple Pay.
 */
public final class FawryMapper implements ej.h_2 {
    public final CardTopUpChannel useCase;
    public final int kind;

    public FawryMapper(CardTopUpChannel useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object apply(Object id) {
        return ((PaymentSetupTask) useCase.target).run((ChatId) id, false).h(new SwitchFunction(12));
    }
}
