package app.profileedit;

import app.screen.ScreenViewModel;
import app.ui.fields.ButtonField;
import app.ui.fields.DialogHost;
import app.ui.fields.IconFieldView;
import app.ui.fields.TextFieldView;
import state.StateView;

/**
 * The state of the profile edit screen: besides the toolbar's buttons, its title, the photo with
 * its edit button, the name and licence inputs, and the dialogs it shows.
 */
public final class ProfileState extends ScreenViewModel {
    public StateView titleText;
    public IconFieldView photoField;
    public ButtonField editPhotoButton;
    public TextFieldView nameInput;
    public TextFieldView licenseInput;
    public final DialogHost dialogs = new DialogHost(this, null);

    public ProfileState(state.StateHolder holder) {
        super(holder);
    }
}
