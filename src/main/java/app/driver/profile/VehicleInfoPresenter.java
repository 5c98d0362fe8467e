/*
 * Drives the driver's vehicle details form: it builds the form state, binds each input to an
 * outgoing action, and applies incoming commands to the form. createEventStream and handleEvent
 * both cast the inherited state field to VehicleFormState, so they depend on the object
 * createState returned. Edits to text inputs go out as VehicleDetailsAction events, and each edit
 * also clears that field's error. handleEvent takes VehicleUpdate commands and fills fields, shows
 * errors or opens dialogs; the buttons of those dialogs feed events back through the dialog host's
 * stream into the same event stream.
 */
package app.driver.profile;

import alerts.AlertDialogs;

import app.api.ImageRef;

import app.base.BaseController;

import app.commands.VehicleCommand;
import app.commands.VehicleUpdate;
import commands.VehicleFieldError;

import app.dispatch.CallbackDispatcher;

import app.driver.ui2.ViewStateMapper;

import app.dispatch8.ImageSourceType;

import app.input.DialogHostPresenter;

import app.model.VehicleInfo;
import app.model2.VerificationError;

import app.phone.IconResource;

import app.presenter.ActionFactory;

import app.resources.StringResources;

import app.ui.event.VehicleDetailsAction;

import choices.DialogAction;

import commonutil.TextUtils2;

import app.base.Command;
import app.config.Config;

import app.core.QueryBuilder;
import app.core.QueryResult;
import app.dialogs.SelectionDialog;

import errors.Checks;

import app.events.AddressBuilders;

import holder.ViewHolderAction;

import java.util.ArrayList;

import app.stream.EventStream;

import app.resources2.ButtonStyle;
import styles.StyledLabel;

import widget.ButtonState;
import widget.IconFieldView;
import widget.OptionsState;
import widget.StatePanel;
import widget.StateView;
import widget.TextFieldView;
import app.ui.ViewState;

public final class VehicleInfoPresenter extends BaseController {
    /**
     * Last value set by command 0. Command 1 combines it with the busy flag, so a form that was
     * switched off is not re-enabled when a busy period ends.
     */
    public boolean enabled;

    @Override
    public final ViewState createState() {
        // Fills in the non-final fields, each paired with a mapper that picks its view; the final
        // panels and the dialog host already exist when the state is constructed.
        VehicleFormState vehicleFormState = new VehicleFormState(this);
        vehicleFormState.toggle = new StateView(vehicleFormState, new ViewStateMapper(24));
        vehicleFormState.brandField = new IconFieldView(vehicleFormState, new ViewStateMapper(29));
        vehicleFormState.brandSelector = new ButtonState(vehicleFormState, new FieldExtractor(0));
        vehicleFormState.modelSelector = new StateView(vehicleFormState, new FieldExtractor(1));
        // Pattern allows up to 200 characters; the dot does not match line breaks, so multi-line
        // text fails the pattern.
        vehicleFormState.modelField = new TextFieldView(vehicleFormState, new FieldExtractor(2), "^.{0,200}$");
        vehicleFormState.colorField = vehicleFormState.createTextField(new FieldExtractor(3));
        // Pattern accepts empty, "0", up to four digits starting with 1 or 2, or up to two digits
        // starting with 1 to 9. So "2019" and "95" match while "301" and "3000" do not; prefixes
        // such as "2" and "20" also match, so a year can be typed one digit at a time.
        vehicleFormState.yearField = new TextFieldView(vehicleFormState, new FieldExtractor(4), "^($|0|([1-2][0-9]{0,3})|([1-9][0-9]{0,1}))$");
        vehicleFormState.plateNumberField = vehicleFormState.createTextField(new FieldExtractor(5));
        vehicleFormState.labelField = vehicleFormState.createTextField(new ViewStateMapper(25));
        // Pattern accepts empty, "0" or a number from 1 to 99 without a leading zero, so "7" and
        // "12" match but "07" and "100" do not.
        vehicleFormState.passengerNumberField = new TextFieldView(vehicleFormState, new ViewStateMapper(26), "^($|0|([1-9][0-9]{0,1}))$");
        vehicleFormState.optionsField = new OptionsState(vehicleFormState, new ViewStateMapper(27));
        vehicleFormState.helpButton = new ButtonState(vehicleFormState, new ViewStateMapper(28));
        return vehicleFormState;
    }

    @Override
    public final EventStream createEventStream() {
        AddressBuilders addressBuilders = new AddressBuilders(this, new ActionFactory(27));
        VehicleFormState vehicleFormState = (VehicleFormState) this.state;
        addressBuilders.onClick(vehicleFormState.exitButton, VehicleDetailsAction.EXIT);
        addressBuilders.onClick(vehicleFormState.confirmButton, VehicleDetailsAction.CONFIRM);
        // Both brand controls send EDIT_IMAGE, so tapping the photo or its button leads to the
        // same handling.
        addressBuilders.onClick(vehicleFormState.brandField, VehicleDetailsAction.EDIT_IMAGE);
        addressBuilders.onClick(vehicleFormState.brandSelector, VehicleDetailsAction.EDIT_IMAGE);
        // Each text field is paired with the FieldClearer variant for the same field, so that
        // clearer removes the error that command 10, 11 or 12 set there.
        addressBuilders.onTextChanged(vehicleFormState.modelField, VehicleDetailsAction.MODEL_CHANGED, new FieldClearer(this, 0));
        addressBuilders.onTextChanged(vehicleFormState.colorField, VehicleDetailsAction.COLOR_CHANGED, new FieldClearer(this, 1));
        addressBuilders.onTextChanged(vehicleFormState.yearField, VehicleDetailsAction.YEAR_CHANGED, new FieldClearer(this, 2));
        addressBuilders.onTextChanged(vehicleFormState.plateNumberField, VehicleDetailsAction.PLATE_NUMBER_CHANGED, new FieldClearer(this, 3));
        // Label and options use onChange with no clearer, because handleEvent never sets an error
        // on either of them.
        addressBuilders.onChange(vehicleFormState.labelField, VehicleDetailsAction.LABEL_CHANGED);
        addressBuilders.onTextChanged(vehicleFormState.passengerNumberField, VehicleDetailsAction.PASSENGER_NUMBER_CHANGED, new FieldClearer(this, 4));
        addressBuilders.onChange(vehicleFormState.optionsField, VehicleDetailsAction.OPTIONS_CHANGED);
        addressBuilders.onClick(vehicleFormState.helpButton, VehicleDetailsAction.REQUEST_HELP);
        // Adds the dialog host's events, so events supplied by chosen dialog buttons reach the
        // same stream as the form controls.
        addressBuilders.include(vehicleFormState.dialogHost.events);
        return addressBuilders.build();
    }

    @Override
    public final void handleEvent(common.BaseEvent command) {
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
        // The payload type depends on the enum: Boolean, ImageRef, ImageSourceType, VehicleInfo,
        // VehicleFieldError, ViewHolderAction or VerificationError. A payload of the wrong type
        // throws ClassCastException in its branch.
        VehicleUpdate vehicleCommand = (VehicleUpdate) command;
        Enum type = vehicleCommand.event;
        Object obj = vehicleCommand.payload;
        // Dispatch is by enum ordinal, so reordering VehicleCommand constants changes which
        // branch runs.
        switch (((VehicleCommand) type).ordinal()) {
            case 0:
                // Command 0 sets whether the form is enabled and stores the value for command 1.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.enabled = booleanValue;
                ((VehicleFormState) this.state).setEnabled(booleanValue);
                return;
            case 1:
                // Busy flag. Example: with enabled true, busy true calls setEnabled(false), shows
                // progress and hides the exit panel, and busy false calls setEnabled(true). With
                // enabled false, the form stays disabled either way.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                VehicleFormState vehicleFormState = (VehicleFormState) this.state;
                vehicleFormState.setEnabled((booleanValue2 ^ true) && this.enabled);
                StatePanel statePanel = vehicleFormState.exitButton;
                vehicleFormState.progressView.visibility.set((Boolean) obj);
                statePanel.setVisible(!booleanValue2);
                statePanel.setEnabled(!booleanValue2);
                return;
            case 2:
                ImageRef image = (ImageRef) obj;
                VehicleFormState vehicleFormState2 = (VehicleFormState) this.state;
                vehicleFormState2.brandField.setImage(image);
                // A null image gives the add-photo label; any other image gives the change-photo
                // label.
                vehicleFormState2.brandSelector.setLabel(image == null ? getComponent().addPhoto() : getComponent().changePhoto());
                return;
            case 3:
                Boolean bool = (Boolean) obj;
                boolean booleanValue3 = bool.booleanValue();
                VehicleFormState vehicleFormState3 = (VehicleFormState) this.state;
                vehicleFormState3.modelSelector.visibility.set(bool);
                // The notice label is set only while the selector is shown, and is cleared to null
                // when it is hidden.
                vehicleFormState3.modelSelector.setLabel(booleanValue3 ? this.texts().photoNotice() : null);
                return;
            case 4:
                DialogHostPresenter photoDialogHost = ((VehicleFormState) this.state).dialogHost;
                ArrayList list = new ArrayList();
                IconResource icon = this.iconLoader.load("IC_VEHICLE_PHOTO");
                String photoTitle = getComponent().photoDialogTitle();
                String photoMessage = getComponent().photoDialogMessage();
                String photoNote = getComponent().photoDialogNote();
                // The cancel action supplies null; the list gets a single choose-photo action
                // before the size check.
                DialogAction cancelAction = new DialogAction(new ValueSupplier(11), new StyledLabel("", buttonStyle));
                list.add(new DialogAction(new app.actions.ValueSupplier(27), new StyledLabel(this.texts().choosePhoto(), buttonStyle)));
                if (list.size() == 0) {
                    throw new RuntimeException("SelectionDialog should have at least one action to select");
                }
                photoDialogHost.show(new SelectionDialog(icon, photoTitle, photoMessage, photoNote, list, cancelAction));
                return;
            case 5:
                // Hands the whole command to the view through a CallbackDispatcher, if view()
                // holds one.
                view().ifPresent(new CallbackDispatcher(vehicleCommand, 24));
                return;
            case 6:
                ImageSourceType imageSource = (ImageSourceType) obj;
                StringResources strings = this.texts();
                QueryBuilder queryBuilder = new QueryBuilder(3);
                queryBuilder.title = strings.permissionTitle();
                // The payload picks the camera or gallery wording, and the positive button
                // supplies the GOTO_APP_SETTINGS event.
                queryBuilder.message = imageSource == ImageSourceType.CAMERA ? strings.cameraPermissionMessage() : strings.galleryPermissionMessage();
                queryBuilder.positive(new ValueSupplier(2), settingsTexts().openSettingsLabel());
                queryBuilder.negative(new ValueSupplier(11), strings.cancel());
                QueryResult dialog = queryBuilder.build();
                VehicleFormState vehicleFormState4 = (VehicleFormState) this.state;
                vehicleFormState4.dialogHost.show(dialog);
                return;
            case 7:
                VehicleInfo vehicleInfo = (VehicleInfo) obj;
                VehicleFormState vehicleFormState5 = (VehicleFormState) this.state;
                vehicleFormState5.modelField.setText(vehicleInfo.model);
                // An empty model shows an example hint; a non-empty model removes the hint.
                vehicleFormState5.modelField.setHint(TextUtils2.isEmpty(vehicleInfo.model) ? "e.g. Toyota Prius" : null);
                vehicleFormState5.colorField.setText(vehicleInfo.color);
                // A null year leaves the field empty. A passenger count that is null, zero or
                // negative is also shown as empty, so a stored 0 appears blank.
                vehicleFormState5.yearField.setText(vehicleInfo.year != null ? String.valueOf(vehicleInfo.year.intValue()) : null);
                vehicleFormState5.plateNumberField.setText(vehicleInfo.plateNumber);
                vehicleFormState5.passengerNumberField.setText(vehicleInfo.passengerNumber != null && vehicleInfo.passengerNumber.intValue() > 0 ? String.valueOf(vehicleInfo.passengerNumber.intValue()) : null);
                vehicleFormState5.optionsField.setOptions(vehicleInfo.options);
                vehicleFormState5.labelField.setText(vehicleInfo.label);
                return;
            case 8:
                // A failed save shows an alert with no title and a single OK button.
                AlertDialogs.show(null, getComponent().saveErrorMessage(), new DialogAction(new ValueSupplier(11), new StyledLabel(this.texts().ok(), buttonStyle)), ((VehicleFormState) this.state).dialogHost);
                return;
            case 9:
                // The take-photo and gallery options always appear; the delete option is added
                // only when the payload is true.
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                StringResources strings2 = this.texts();
                QueryBuilder queryBuilder2 = new QueryBuilder(3);
                queryBuilder2.negative(new ValueSupplier(11), strings2.cancel());
                queryBuilder2.option(new app.actions.ValueSupplier(28), strings2.takePhoto());
                queryBuilder2.option(new app.actions.ValueSupplier(29), strings2.pickFromGallery());
                if (booleanValue4) {
                    queryBuilder2.option(new ValueSupplier(0), strings2.deletePhoto());
                }
                ((VehicleFormState) this.state).dialogHost.show(queryBuilder2.build());
                return;
            case 10:
                // Error ordinals 0 to 5 map in order to model, colour, year, year range, plate
                // number and passenger count; any other ordinal is ignored. Each branch sets the
                // message and then calls showError.
                int ordinal2 = ((VehicleFieldError) obj).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    if (ordinal2 != 5) {
                                        return;
                                    }
                                    VehicleFormState vehicleFormState6 = (VehicleFormState) this.state;
                                    vehicleFormState6.passengerNumberField.setError(getComponent().passengerNumberError());
                                    vehicleFormState6.passengerNumberField.showError();
                                    return;
                                }
                                VehicleFormState vehicleFormState7 = (VehicleFormState) this.state;
                                vehicleFormState7.plateNumberField.setError(getComponent().plateNumberError());
                                vehicleFormState7.plateNumberField.showError();
                                return;
                            }
                            VehicleFormState vehicleFormState8 = (VehicleFormState) this.state;
                            vehicleFormState8.yearField.setError(getComponent().yearRangeError());
                            vehicleFormState8.yearField.showError();
                            return;
                        }
                        VehicleFormState vehicleFormState9 = (VehicleFormState) this.state;
                        vehicleFormState9.yearField.setError(getComponent().yearError());
                        vehicleFormState9.yearField.showError();
                        return;
                    }
                    VehicleFormState vehicleFormState10 = (VehicleFormState) this.state;
                    vehicleFormState10.colorField.setError(getComponent().colorError());
                    vehicleFormState10.colorField.showError();
                    return;
                }
                VehicleFormState vehicleFormState11 = (VehicleFormState) this.state;
                vehicleFormState11.modelField.setError(getComponent().modelError());
                vehicleFormState11.modelField.showError();
                return;
            case 11:
                VehicleFormState vehicleFormState12 = (VehicleFormState) this.state;
                // Uses the invalid-model message, which differs from the ordinal 0 message of
                // command 10; FieldClearer variant 0 clears either one.
                vehicleFormState12.modelField.setError(getComponent().modelInvalidError());
                vehicleFormState12.modelField.showError();
                return;
            case 12:
                ViewHolderAction viewHolderAction = (ViewHolderAction) obj;
                VehicleFormState vehicleFormState13 = (VehicleFormState) this.state;
                // Puts the allowed range into the message, so lower 1 and upper 8 become "1" and
                // "8". Both bounds must be Short or the cast fails.
                vehicleFormState13.passengerNumberField.setError(getComponent().passengerRangeError(Short.toString(((Short) viewHolderAction.lower).shortValue()), Short.toString(((Short) viewHolderAction.upper).shortValue())));
                vehicleFormState13.passengerNumberField.showError();
                return;
            case 13:
                VerificationError verificationError = (VerificationError) obj;
                // Checks.describe builds the alert text from the verification error and the string
                // resources.
                AlertDialogs.show(this.texts().warningTitle(), Checks.describe(this.texts(), verificationError, null), new DialogAction(new ValueSupplier(11), new StyledLabel(this.texts().ok(), buttonStyle)), ((VehicleFormState) this.state).dialogHost);
                return;
            case 14:
                DialogHostPresenter dialogHostPresenter = ((VehicleFormState) this.state).dialogHost;
                QueryBuilder queryBuilder3 = new QueryBuilder(3);
                queryBuilder3.negative(new ValueSupplier(11), this.texts().cancel());
                queryBuilder3.title = this.texts().warningTitle();
                queryBuilder3.message = this.texts().confirmMessage();
                // The positive button supplies the CONFIRM event, which reaches
                // createEventStream's stream through the dialog host.
                queryBuilder3.positive(new ValueSupplier(1), this.texts().confirm());
                dialogHostPresenter.show(queryBuilder3.build());
                return;
            case 15:
                AlertDialogs.show(this.texts().noticeTitle(), this.texts().noticeMessage(), new DialogAction(new ValueSupplier(11), new StyledLabel(this.texts().ok(), buttonStyle)), ((VehicleFormState) this.state).dialogHost);
                return;
            case 16:
                StatePanel statePanel2 = ((VehicleFormState) this.state).helpButton;
                Boolean bool2 = (Boolean) obj;
                // The Boolean payload shows or hides the help button.
                statePanel2.visibility.set(bool2);
                return;
            default:
                // Commands with an ordinal above 16 do nothing.
                return;
        }
    }

    public VehicleInfoPresenter(Config controllerContext, int i) {
        super(controllerContext, i);
    }
}
