package app.values;

import amountviews.EnterAmountView;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;
import kotlin.Lazy;
import ui.binding.ButtonView;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

import java.util.function.Function;

/**
 * Picks one view of the amount edit screen (a DriverEnterAmountActivity) for its state: kind 23
 * the title line above the amount, 24 the amount typed (the field with its hint), 25 the done button.
 */
public final class ValueFunction implements Function {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object screen) {
        DriverEnterAmountActivity activity = (DriverEnterAmountActivity) (EnterAmountView) screen;
        switch (kind) {
            case 23:
                return (TextBinding) ((Lazy) activity.realtyHolder).getValue();
            case 24:
                return (TimeInfo) ((Lazy) activity.ladderHolder).getValue();
            default:
                return (ButtonView) ((Lazy) activity.preorderHolder).getValue();
        }
    }
}
