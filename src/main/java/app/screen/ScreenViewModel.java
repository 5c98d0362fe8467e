package app.screen;

import app.ui.fields.ActionField;
import app.ui.fields.TextFieldView;

import java.util.function.Function;

/**
 * The state of a screen with a toolbar: its back button, its action button and its status button.
 * The buttons are bound once the screen's view is.
 */
public abstract class ScreenViewModel extends screens.BaseState {
    public final ActionField backButton = new ActionField(this, null);
    /** The toolbar's action: the view screen_confirm of a screen whose layout has one. */
    public final ActionField actionButton = new ActionField(this, view -> view instanceof android.app.Activity
            && ((android.app.Activity) view).findViewById(com.lanviren.taxi.driver.R.id.screen_confirm) != null
            ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.screen_confirm) : null);
    public final ActionField statusButton = new ActionField(this, null);

    public ScreenViewModel(state.StateHolder holder) {
        super(holder);
    }

    /** A text input of the screen, bound through the extractor. */
    public TextFieldView createTextInput(Function extractor) {
        return new TextFieldView(this, extractor);
    }
}
