package app.photo;

import app.screen.ScreenViewModel;
import app.ui.fields.ButtonField;
import app.ui.fields.ImageField;
import state.StateView;

/**
 * The state of a screen that offers something to try with a picture (the floating promo): its
 * title, its description, the button that tries it and the picture; the toolbar's back button
 * closes it.
 */
public class PhotoState extends ScreenViewModel {
    public StateView titleText;
    public StateView subtitleText;
    public ButtonField tryButton;
    public ImageField imageField;

    public PhotoState(state.StateHolder holder) {
        super(holder);
    }
}
