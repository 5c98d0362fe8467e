package app.state;

import app.address.AddressState;
import app.binding.ScreenPresenter;

import java.util.function.Function;

/**
 * Updates a screen's state for a value the user enters (kind 6: a new amount on the amount prompt
 * clears the error shown under the amount), and passes the value on.
 */
public final class ScreenStateMapper implements Function {
    public final ScreenPresenter presenter;
    public final int kind;

    public ScreenStateMapper(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        ((AddressState) presenter.state).amountInput.setError(null);
        return value;
    }
}
