/*
 * Drives a card entry form: createState builds a CardFormScreen of text fields, buttons, panels
 * and a finish signal, and createEventStream turns that screen's clicks, focus changes and text
 * changes into CardFormEvent values in one stream. handleEvent applies incoming actions back onto
 * the same screen. The methods share the screen through state(), which each of them casts to
 * CardFormScreen. Actions are dispatched by the ordinal of their CardScanAction type, and each
 * case reads a payload of its own fixed type. renderCardFields and renderCountry hold render steps
 * that the action cases reuse.
 */
package app.checkout.cardform;

import app.events.AddressBuilders;
import cardstate.CardFields;
import cardstate.CardFormAction;
import cardstate.CardFormActionType;
import cardstate.CardFormStateVO;
import cardstate.PostalCodeConfig;
import cardstate.SubmitResult;
import common.EventMapper;
import common.ViewFactories;
import app.dispatch6.z_2;
import app.base.BaseController;
import gj.e_2;
import gj.b_2;
import dialog.DialogBuilder;
import events.CardFormEvent;
import factories.BindingFactories;
import formatting.ExpiryMappers;
import formatting.NumberMappers;
import app.driver.profile.ValueSupplier;
import app.dialog.actions.ActionItem;
import headers.HeaderCallbacks;
import reactive.hooks.AssemblyHooks;
import mapping.EventFactories;
import common.BaseEvent;
import app.config.Config;
import navigation.Navigator;
import operators.OperatorStream;
import reactive.PeekOperator;
import app.phone.RegionPhoneCode;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.context.ActionContext;
import payment.ControllerFactory;
import app.stream.EventStream;
import app.resources.StringResources;
import app.resources2.ButtonStyle;
import app.dialog.ActionTarget;
import ui.ButtonView;
import ui.FlowNavigator;
import ui.SectionView;
import ui.StatePanel;
import ui.StateView;
import ui.TextFieldView;
import ui.ViewBinding;
import ui.Views;
import validation.CardFormatter;
import validation.FieldCommand;

/**
 * Overrides the BaseController hooks for building the screen, its event stream and the handling of
 * actions; the constructor only forwards its arguments.
 */
public final class CardFormFeature extends BaseController {
    public int mode;

    @Override
    public final EventStream createEventStream() {
        // Every bind and merge call below registers with this binder, and build() at the end
        // returns them combined as the one stream this method yields.
        AddressBuilders binder = new AddressBuilders(this, new EventFactories(17));
        // Reads the screen made by createState; the cast throws ClassCastException if state()
        // holds any other Views type.
        CardFormScreen views = (CardFormScreen) this.state();
        binder.bindClick(views.closeButton, CardFormEvent.EXIT);
        binder.bindClick(views.skipButton, CardFormEvent.SKIP);

        // Card number: text changes are observed, mapped and turned into change events
        PublishSubject cardNumberChanges = views.cardNumber.changes;
        // The card number chain runs in this order: peek with callback 4, map through
        // NumberMappers, peek with callback 0, then map to a CARD_NUMBER_CHANGED event through the
        // binder, so the first callback sees the raw text and the second sees the mapped value.
        CardFormCallbacks cardNumberCallback = new CardFormCallbacks(this, 4);
        // These two e_2 fields fill the remaining handler slots of every PeekOperator built in
        // this method.
        z_2 emptyConsumer = e_2.d;
        b_2 emptyAction = e_2.c;
        // Each stage passes through AssemblyHooks.onAssembly before it becomes the source of the
        // next stage.
        EventStream cardNumberObserved = AssemblyHooks.onAssembly(new PeekOperator(cardNumberChanges, cardNumberCallback, emptyConsumer, emptyAction));
        NumberMappers numberMapper = new NumberMappers(9);
        EventStream cardNumberMapped = AssemblyHooks.onAssembly(new OperatorStream(cardNumberObserved, numberMapper, 3));
        CardFormCallbacks cardNumberMappedCallback = new CardFormCallbacks(this, 0);
        EventStream cardNumberMappedObserved = AssemblyHooks.onAssembly(new PeekOperator(cardNumberMapped, cardNumberMappedCallback, emptyConsumer, emptyAction));
        EventMapper cardNumberEvent = new EventMapper(binder, CardFormEvent.CARD_NUMBER_CHANGED, 2);
        binder.merge(AssemblyHooks.onAssembly(new OperatorStream(cardNumberMappedObserved, cardNumberEvent, 3)));
        binder.bindFocus(views.cardNumber, CardFormEvent.CARD_NUMBER_FOCUS_CHANGED);
        binder.bindClick(views.scanCardButton, CardFormEvent.SCAN_CARD);

        // Expiry date
        PublishSubject expireDateChanges = views.expireDate.changes;
        // Expiry has the same shape as the card number without the second peek: the callback sees
        // the raw text, then ExpiryMappers runs and its result becomes a CARD_EXPIRE_DATE_CHANGED
        // event.
        CardFormCallbacks expireDateCallback = new CardFormCallbacks(this, 1);
        EventStream expireDateObserved = AssemblyHooks.onAssembly(new PeekOperator(expireDateChanges, expireDateCallback, emptyConsumer, emptyAction));
        ExpiryMappers expiryMapper = new ExpiryMappers(9);
        EventStream expireDateMapped = AssemblyHooks.onAssembly(new OperatorStream(expireDateObserved, expiryMapper, 3));
        EventMapper expireDateEvent = new EventMapper(binder, CardFormEvent.CARD_EXPIRE_DATE_CHANGED, 2);
        binder.merge(AssemblyHooks.onAssembly(new OperatorStream(expireDateMapped, expireDateEvent, 3)));
        binder.bindFocus(views.expireDate, CardFormEvent.CARD_EXPIRE_DATE_FOCUS_CHANGED);

        // CVV
        PublishSubject cvvChanges = views.cvv.changes;
        // The CVV chain reverses the order: CardFormCallbacks with index 2 serves as the mapper,
        // and the peek with index 3 sees its output rather than the raw text.
        CardFormCallbacks cvvMapper = new CardFormCallbacks(this, 2);
        EventStream cvvMapped = AssemblyHooks.onAssembly(new OperatorStream(cvvChanges, cvvMapper, 3));
        CardFormCallbacks cvvCallback = new CardFormCallbacks(this, 3);
        EventStream cvvObserved = AssemblyHooks.onAssembly(new PeekOperator(cvvMapped, cvvCallback, emptyConsumer, emptyAction));
        EventMapper cvvEvent = new EventMapper(binder, CardFormEvent.CARD_CVV_CHANGED, 2);
        binder.merge(AssemblyHooks.onAssembly(new OperatorStream(cvvObserved, cvvEvent, 3)));
        binder.bindFocus(views.cvv, CardFormEvent.CARD_CVV_FOCUS_CHANGED);

        // The remaining text fields use bindText with a FieldCallbacks indexed 0 to 7, one
        // distinct index per field, paired with bindFocus for their focus events.
        binder.bindText(views.name, CardFormEvent.NAME_CHANGED, new FieldCallbacks(this, 0));
        binder.bindFocus(views.name, CardFormEvent.NAME_FOCUS_CHANGED);
        binder.bindText(views.postalCode, CardFormEvent.POSTAL_CODE_CHANGED, new FieldCallbacks(this, 1));
        binder.bindFocus(views.postalCode, CardFormEvent.POSTAL_CODE_FOCUS_CHANGED);
        binder.bindText(views.email, CardFormEvent.EMAIL_CHANGED, new FieldCallbacks(this, 2));
        binder.bindFocus(views.email, CardFormEvent.EMAIL_FOCUS_CHANGED);
        binder.bindText(views.dni, CardFormEvent.DNI_CHANGED, new FieldCallbacks(this, 3));
        binder.bindFocus(views.dni, CardFormEvent.DNI_FOCUS_CHANGED);
        binder.bindClick(views.countryButton, CardFormEvent.CHANGE_COUNTRY);
        binder.bindText(views.city, CardFormEvent.CITY_CHANGED, new FieldCallbacks(this, 4));
        binder.bindFocus(views.city, CardFormEvent.CITY_FOCUS_CHANGED);
        binder.bindText(views.streetAddress1, CardFormEvent.STREET_ADDRESS_1_CHANGED, new FieldCallbacks(this, 5));
        binder.bindFocus(views.streetAddress1, CardFormEvent.STREET_ADDRESS_1_FOCUS_CHANGED);
        binder.bindText(views.payerName, CardFormEvent.PAYER_NAME_CHANGED, new FieldCallbacks(this, 6));
        binder.bindFocus(views.payerName, CardFormEvent.PAYER_NAME_FOCUS_CHANGED);
        binder.bindClick(views.regionSelect, CardFormEvent.SELECT_REGION);

        binder.bindText(views.nationalNumber, CardFormEvent.NATIONAL_NUMBER_CHANGED, new FieldCallbacks(this, 7));
        // The national number's focus skips bindFocus: its focusChanges go through bindMapped with
        // a CardFormAction mapper and come out as NATIONAL_NUMBER_FOCUSED.
        binder.bindMapped(views.nationalNumber.focusChanges, CardFormEvent.NATIONAL_NUMBER_FOCUSED, new app.checkout.cardform.CardFormAction(4));

        binder.bindClick(views.addCardButton, CardFormEvent.ADD_CARD);
        // Whatever the screen's navigator emits joins the same stream, so it reaches the same
        // consumers as the form's own events.
        binder.merge(views.navigator.events);
        return binder.build();
    }

    @Override
    public final Views createState() {
        // Text fields are created through registerText and the info panel through registerPanel,
        // while buttons, sections and flags are constructed directly against the screen.
        CardFormScreen views = new CardFormScreen(this);
        views.topSection = new SectionView(views, new ViewFactories(12));
        views.cardNumber = views.registerText(new ViewFactories(14));
        views.scanCardButton = new ButtonView(views, new ViewFactories(16));
        views.name = views.registerText(new ViewFactories(17));
        views.expireDate = views.registerText(new ViewFactories(18));
        views.cvv = views.registerText(new ViewFactories(19));
        views.email = views.registerText(new ViewFactories(20));
        views.postalCode = views.registerText(new ViewFactories(21));
        views.dni = views.registerText(new ViewFactories(23));
        views.addressSection = new SectionView(views, new ViewFactories(24));
        views.countryButton = new ButtonView(views, new ViewFactories(22));
        views.countryFlag = new StateView(views, new ViewFactories(25));
        views.city = views.registerText(new ViewFactories(26));
        views.streetAddress1 = views.registerText(new ViewFactories(27));
        views.payerName = views.registerText(new ViewFactories(28));
        views.regionSelect = new ButtonView(views, new ViewFactories(29));
        // The region flag, national number and phone section are built from CardViewFactories, all
        // other views from ViewFactories.
        views.regionFlag = new StateView(views, new CardViewFactories(0));
        views.nationalNumber = views.registerText(new CardViewFactories(1));
        views.phoneSection = new StatePanel(views, new CardViewFactories(2));
        views.infoPanel = views.registerPanel(new ViewFactories(13));
        views.addCardButton = new ButtonView(views, new ViewFactories(15));
        // finishSignal starts as FALSE, and only case 16 of handleEvent sets it to TRUE.
        views.finishSignal = new ViewBinding(views, Boolean.FALSE, new BindingFactories(views, 12));
        return views;
    }

    /**
     * Any action that is not a PhoneErrorEvent (the form's commands, typed by CardScanAction)
     * throws ClassCastException here, and each case casts data to its own type, so a payload of
     * the wrong type also throws.
     */
    @Override
    public final void handleEvent(common.BaseEvent action) {
        // The action's enum type and payload are read once here, and each case below reads the
        // payload as the type that case expects.
        BaseEvent cardAction = (app.events.PhoneErrorEvent) action;
        ActionContext context = this.actionContext;
        StringResources strings = context.strings();
        Enum<?> type = cardAction.action;
        Object data = cardAction.payload;
        // Ordinal dispatch ties each case number to the declaration order of the CardScanAction
        // constants, so reordering those constants changes which case runs.
        int ordinal = ((app.events.CardScanAction) type).ordinal();
        // primary styles the close buttons of the two pickers opened in cases 12 and 15.
        ButtonStyle primary = ButtonStyle.PRIMARY;
        Views views = (Views) this.state();
        // Dispatch by the ordinal of the action type
        switch (ordinal) {
            case 0: {
                StatePanel progressPanel = ((CardFormScreen) views).progressPanel;
                progressPanel.visibility.accept((Boolean) data);
                return;
            }
            case 1:
                // In case 1, true shows the prompt with a ProgressMessage built from strings and
                // false hides it; a null payload throws when it is unboxed.
                if ((Boolean) data) {
                    ((CardFormScreen) views).promptView.show(new app.progress.ProgressMessage(strings, 1));
                    return;
                }
                ((CardFormScreen) views).promptView.hide();
                return;
            case 2: {
                SubmitResult result = (SubmitResult) data;
                // On success the snackbar shows for 3000 ms with the flag true. On failure it
                // shows for 5000 ms with the flag false, built from the result, but only when
                // result.message is non-null, so a failure without a message shows nothing.
                if (result.succeeded) {
                    ((CardFormScreen) views).snackbar.show(new ControllerFactory(this, 24), true, 3000L);
                    return;
                }
                if (result.message != null) {
                    ((CardFormScreen) views).snackbar.show(new ControllerFactory(result, 25), false, 5000L);
                }
                break;
            }
            case 3:
                // In case 3, FieldCommand ordinals 0 to 4 and 15 put an error on one field,
                // ordinals 5 to 14 and 16 move focus through CardFormSupport.focus, and any other
                // ordinal is ignored; for example, ordinal 7 focuses the CVV field.
                switch (((FieldCommand) data).ordinal()) {
                    // The card number, expiry, CVV and postal code errors come from texts(), while
                    // the email and phone errors come from the context's strings.
                    case 0:
                        ((CardFormScreen) views).cardNumber.showError(texts().cardNumberError());
                        return;
                    case 1:
                        ((CardFormScreen) views).expireDate.showError(texts().expiryError());
                        return;
                    case 2:
                        ((CardFormScreen) views).cvv.showError(texts().cvvError());
                        return;
                    case 3:
                        ((CardFormScreen) views).email.showError(context.strings().emailError());
                        return;
                    case 4:
                        ((CardFormScreen) views).postalCode.showError(texts().postalCodeError());
                        return;
                    case 5:
                        CardFormSupport.focus(context, ((CardFormScreen) views).cardNumber);
                        return;
                    case 6:
                        CardFormSupport.focus(context, ((CardFormScreen) views).expireDate);
                        return;
                    case 7:
                        CardFormSupport.focus(context, ((CardFormScreen) views).cvv);
                        return;
                    case 8:
                        CardFormSupport.focus(context, ((CardFormScreen) views).postalCode);
                        return;
                    case 9:
                        CardFormSupport.focus(context, ((CardFormScreen) views).name);
                        return;
                    case 10:
                        CardFormSupport.focus(context, ((CardFormScreen) views).email);
                        return;
                    case 11:
                        CardFormSupport.focus(context, ((CardFormScreen) views).dni);
                        return;
                    case 12:
                        CardFormSupport.focus(context, ((CardFormScreen) views).city);
                        return;
                    case 13:
                        CardFormSupport.focus(context, ((CardFormScreen) views).streetAddress1);
                        return;
                    case 14:
                        CardFormSupport.focus(context, ((CardFormScreen) views).payerName);
                        return;
                    case 15:
                        ((CardFormScreen) views).nationalNumber.showError(context.strings().phoneNumberError());
                        return;
                    case 16:
                        CardFormSupport.focus(context, ((CardFormScreen) views).nationalNumber);
                        return;
                    default:
                        return;
                }
            case 4:
                ((CardFormScreen) views).skipButton.visibility.accept((Boolean) data);
                return;
            case 5:
                // Case 5 refreshes only the number, expiry and CVV, through renderCardFields.
                renderCardFields((CardFields) data);
                return;
            case 6: {
                // Case 6 sets the postal code field's visibility, label and text; the full-state
                // case 7 leaves this field untouched.
                PostalCodeConfig config = (PostalCodeConfig) data;
                TextFieldView postalCode = ((CardFormScreen) views).postalCode;
                postalCode.setVisible(config.visible);
                postalCode.setLabel(config.label);
                postalCode.setText(config.text);
                return;
            }
            case 7: {
                // Case 7 renders the whole form from one CardFormStateVO: it writes the card
                // fields first, then sets each remaining field's text and visibility.
                CardFormStateVO state = (CardFormStateVO) data;
                CardFields cardFields = state.cardFields;
                boolean streetVisible = state.streetVisible;
                boolean cityVisible = state.cityVisible;
                renderCardFields(cardFields);
                CardFormScreen screen = (CardFormScreen) views;
                boolean cardNumberVisible = state.cardNumberVisible;
                screen.cardNumber.setVisible(cardNumberVisible);
                // The scan button is shown or hidden together with the card number field.
                screen.scanCardButton.setVisible(cardNumberVisible);
                screen.expireDate.setVisible(state.expiryVisible);
                screen.cvv.setVisible(state.cvvVisible);
                screen.name.setText(state.nameText);
                screen.name.setVisible(state.nameVisible);
                screen.email.setText(state.emailText);
                screen.email.setVisible(state.emailVisible);
                screen.dni.setText(state.dniText);
                screen.dni.setVisible(state.dniVisible);
                boolean countryVisible = state.countryVisible;
                // The address section is shown when any of its fields is shown
                screen.addressSection.setVisible(countryVisible || cityVisible || streetVisible);
                // renderCountry also handles a null country, by showing the select-country
                // placeholder.
                renderCountry(state.country);
                screen.countryButton.setVisible(countryVisible);
                screen.city.setText(state.cityText);
                screen.city.setVisible(cityVisible);
                screen.streetAddress1.setText(state.streetText);
                screen.streetAddress1.setVisible(streetVisible);
                screen.payerName.setText(state.payerNameText);
                screen.payerName.setVisible(state.payerNameVisible);
                // The national number only gets its text here; whether it is visible follows the
                // phone section.
                screen.nationalNumber.setText(state.nationalNumberText);
                screen.phoneSection.setVisible(state.phoneVisible);
                return;
            }
            case 8:
                ((CardFormScreen) views).addCardButton.progress.accept((Boolean) data);
                return;
            case 9: {
                // In case 9, true (loading) disables every field listed below and false enables
                // them again; for example, a payload of true gives enabled false for all eleven.
                boolean loading = (Boolean) data;
                CardFormScreen screen = (CardFormScreen) views;
                boolean enabled = !loading;
                screen.cardNumber.setEnabled(enabled);
                screen.expireDate.setEnabled(enabled);
                screen.cvv.setEnabled(enabled);
                screen.postalCode.setEnabled(enabled);
                screen.name.setEnabled(enabled);
                screen.email.setEnabled(enabled);
                screen.dni.setEnabled(enabled);
                screen.countryButton.setEnabled(enabled);
                screen.city.setEnabled(enabled);
                screen.streetAddress1.setEnabled(enabled);
                screen.payerName.setEnabled(enabled);
                return;
            }
            case 10:
                // Case 10 runs a HeaderCallbacks action only when navigationHost() holds a value;
                // otherwise nothing happens.
                navigationHost().ifPresent(new HeaderCallbacks(10));
                return;
            case 11: {
                FlowNavigator navigator = ((CardFormScreen) views).navigator;
                // Case 11 builds a two-button dialog: the confirm label comes from texts() and the
                // cancel label from strings, and each button is paired with its own ValueSupplier
                // handler.
                DialogBuilder dialog = new DialogBuilder(3);
                dialog.title = strings.dialogTitle();
                dialog.message = strings.dialogMessage();
                dialog.positiveButton(new ValueSupplier(14), texts().confirmText());
                dialog.negativeButton(new ValueSupplier(11), strings.cancelText());
                navigator.showDialog(dialog.build());
                return;
            }
            case 12: {
                FlowNavigator navigator = ((CardFormScreen) views).navigator;
                ValueSupplier handler = new ValueSupplier(15);
                String closeText = context.strings().closeText();
                ActionItem button = new ActionItem(handler, new ActionTarget(closeText, primary));
                // Cases 12 and 15 open the same picker flow with a primary close button and differ
                // only in their titles and in the ValueSupplier handler index.
                CardFormSupport.openPicker(context.strings().countryPickerTitle(), context.strings().countryPickerSubtitle(), button, navigator);
                return;
            }
            case 13: {
                RegionPhoneCode region = (RegionPhoneCode) data;
                CardFormScreen screen = (CardFormScreen) views;
                // A null region clears both the flag and the dial code instead of throwing.
                screen.regionFlag.setValue(region != null ? region.getCodeInfo() : null);
                screen.regionSelect.setValue(region != null ? region.getDialCode() : null);
                return;
            }
            case 14:
                ((CardFormScreen) views).nationalNumber.setText((String) data);
                return;
            case 15: {
                FlowNavigator navigator = ((CardFormScreen) views).navigator;
                ValueSupplier handler = new ValueSupplier(16);
                String closeText = strings.closeText();
                ActionItem button = new ActionItem(handler, new ActionTarget(closeText, primary));
                CardFormSupport.openPicker(context.strings().phoneRegionPickerTitle(), context.strings().phoneRegionPickerSubtitle(), button, navigator);
                return;
            }
            case 16:
                ((CardFormScreen) views).finishSignal.accept(Boolean.TRUE);
                return;
            // Ordinals above 16 match no case and leave the screen unchanged.
            default:
                break;
        }
    }

    /**
     * Shows the region's country name and its flag; with null it shows the select-country
     * placeholder and clears and hides the flag. Case 7 of handleEvent calls it.
     */
    public final void renderCountry(RegionPhoneCode region) {
        Views views = (Views) this.state();
        if (region != null) {
            CardFormScreen screen = (CardFormScreen) views;
            screen.countryButton.setValue(region.getCountryName());
            screen.countryFlag.setValue(region.getCodeInfo());
            screen.countryFlag.setVisible(true);
            return;
        }
        CardFormScreen screen = (CardFormScreen) views;
        screen.countryButton.setValue(actionContext.strings().selectCountry());
        screen.countryFlag.setValue(null);
        screen.countryFlag.setVisible(false);
    }

    /**
     * Writes the number and expiry through CardFormatter and the CVV as given; cases 5 and 7 call
     * it. A null fields argument throws NullPointerException on the first field read.
     */
    public final void renderCardFields(CardFields fields) {
        CardFormScreen screen = (CardFormScreen) state();
        screen.cardNumber.setText(CardFormatter.formatNumber(fields.number));
        screen.expireDate.setText(CardFormatter.formatExpiry(fields.expiry));
        screen.cvv.setText(fields.cvv);
    }

    /**
     * Forwards both arguments to BaseController unchanged.
     */
    public CardFormFeature(Config configRoot, int scale) {
        super(configRoot, scale);
    }
}
