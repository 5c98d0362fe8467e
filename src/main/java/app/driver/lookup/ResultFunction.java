package app.driver.lookup;

import java.util.function.Function;

import app.base.BaseController;
import app.consent.DialogState;

/**
 * A side effect on the screen for each value its input takes, by kind: 16 the consent switch, whose
 * value (checked or not) enables the submit button. The value is given back unchanged.
 */
public final class ResultFunction implements Function {
    public final BaseController presenter;
    public final int kind;

    public ResultFunction(BaseController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 16:
                ((DialogState) presenter.state).submitButton.setEnabled(Boolean.TRUE.equals(value));
                break;
        }
        return value;
    }
}
