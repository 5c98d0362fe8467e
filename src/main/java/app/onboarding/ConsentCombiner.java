package app.onboarding;

import app.actions.DialogAction;
import app.dispatch8.ViewCommand;

/**
 * Combines a tap on the consent screen's submit button with the consent switch's latest value into
 * the SUBMIT event carrying that value; kind is the combination (17: submit with consent).
 */
public final class ConsentCombiner implements ej.c_2 {
    public final int kind;

    public ConsentCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object click, Object consent) {
        return new ViewCommand(DialogAction.SUBMIT, consent);
    }
}
