/*
 * Drives the top-up screen. The constructor sets the toolbar title and starts with the continue
 * button disabled. createState builds the PaymentScreenState and gives each field its view
 * binding, and createEventStream merges the toolbar, account field, amount edits, continue button
 * and code dialog results into one event stream. handleEvent receives PaymentEvent objects and, by
 * action ordinal, writes texts, icons, visibility, messages and dialogs back into that state.
 * Amounts are formatted through the action context's money formatter, and texts come from
 * getProvider() or the string resources.
 */
package payment;

import app.money.CurrencyFormatHelper;

import views.AmountFieldView;
import views.FieldView;
import views.StateView;
import views.ViewBinding;
import app.ui.ViewState;

import payments.CurrencyCode;
import payments.Money;

import commonutil.ScaleConstants;

import billing.Balance;
import app.model2.PaymentMethod;

import cards.Details;

import app.cards.SavedCard;

import topup.PaymentEvent;
import topup.PaymentEventType;
import app.events.PendingPayment;

import app.ui.topup.TopUpEventType;

import app.resources.StringResources;

import app.ui.bindings.ActivityMemberGetter;

import app.base.BaseController;

import app.driver.profile.ValueSupplier;

import app.config.Config;
import framework.Event;

import app.progress.ProgressMessage;
import text.StringConcat;

import filters.FilterBuilder;
import filters.Filter;

import app.events.AddressBuilders;

import app.mapping.FunctionFactory;

import app.geo.GeoService;

import locale.LocaleKeys;

import reactive.ListStream;

import streams.ObservableValue;

public final class PaymentPresenter extends BaseController {
    /**
     * Relies on state() already returning a PaymentScreenState when this body runs; the continue
     * button stays disabled until handleEvent enables it.
     */
    public PaymentPresenter(Config config) {
        super(config, 0);
        ((PaymentScreenState) state()).toolbar.setTitle(actionContext.strings().topUpTitle());
        ((PaymentScreenState) state()).continueButton.setEnabled(false);
    }

    @Override
    public final ListStream createEventStream() {
        // Each bind pairs a view with a TopUpEventType; amount field changes pass through a value
        // mapper first, and every result of the input dialog is added as well.
        AddressBuilders v = new AddressBuilders(this, new FunctionFactory(22));
        PaymentScreenState st = (PaymentScreenState) state();
        v.bind(st.toolbar, TopUpEventType.CLOSE);
        v.bind(st.paymentAccountField, TopUpEventType.CHANGE_PAYMENT_METHOD);
        ListStream valueChanges = st.amountField.valueChanges();
        ActivityMemberGetter valueMapper = new ActivityMemberGetter(23);
        v.bindWith(valueChanges, TopUpEventType.SET_AMOUNT, valueMapper);
        v.bind(st.continueButton, TopUpEventType.CONTINUE);
        v.bindAll(st.inputDialog.results);
        return v.build();
    }

    @Override
    public final ViewState createState() {
        // Each view is created against the new state with its own member getter. The toolbar,
        // snackbar and dialogs are not set here because PaymentScreenState builds them itself.
        PaymentScreenState v = new PaymentScreenState(this);
        v.cardField=
                new StateView(v
                        , new ActivityMemberGetter(17));
        v.paymentMethodLabel=
                new ViewBinding(v
                        , new ActivityMemberGetter(18));
        v.paymentAccountField=
                new FieldView(v
                        , new ActivityMemberGetter(19));
        v.amountField=
                new AmountFieldView(v
                        , new ActivityMemberGetter(20));
        v.continueButton=
                new FieldView(v
                        , new ActivityMemberGetter(21));
        v.discountField=
                new StateView(v
                        , new ActivityMemberGetter(22));
        return v;
    }

    @Override
    public final void handleEvent(common.BaseEvent event) {
        // Every event is cast to PaymentEvent. The branches below key on the type's ordinal, so
        // reordering TopUpAction changes which branch runs.
        Event paymentEvent = (PaymentEvent) event;
        // The payload's type depends on the branch, and each branch casts it; a payload of the
        // wrong type fails with ClassCastException.
        Object data = paymentEvent.payload;
        PaymentScreenState state = (PaymentScreenState) state();
        switch (((app.events.TopUpAction) paymentEvent.action).ordinal()) {
            case 0: {
                SavedCard card = (SavedCard) data;
                // A null card shows the select-payment prompt, hides the method label and clears
                // its icon. A card whose text is 1234 shows as * 1234, with an icon chosen by the
                // card's type.
                boolean hasCard = card != null;
                state.paymentAccountField.setText(hasCard ? StringConcat.concat("* ", (String) ((Details) card.data).text) : getProvider().selectPaymentText());
                state.paymentMethodLabel.setVisible(hasCard);
                state.paymentMethodLabel.setIcon(hasCard ? iconLoader.load(ObservableValue.iconName((Balance) ((Details) card.data).type)) : null);
                break;
            }
            case 1: {
                state.paymentAccountField.setVisible(false);
                state.paymentMethodLabel.setVisible(false);
                break;
            }
            case 2: {
                PaymentMethod paymentMethod = (PaymentMethod) data;
                // BY_CARD has its own text; any other method is named through its locale key.
                state.cardField.setText(paymentMethod == PaymentMethod.BY_CARD ? getProvider().byCardText() : getProvider().paymentKindText(LocaleKeys.keyOf(paymentMethod)));
                break;
            }
            case 3: {
                CurrencyCode currency = (CurrencyCode) data;
                AmountFieldView amountField = state.amountField;
                amountField.currency = currency;
                GeoService geo = getProvider();
                int scale = ScaleConstants.DEFAULT;
                String currencyName = null;
                // A null currency passes a null name to currencyHint.
                if (currency != null) {
                    currencyName = currency.toString();
                }
                amountField.setSuffix(geo.currencyHint(currencyName));
                actionContext.getMoneyFormatter();
                // The placeholder is a zero amount formatted in the chosen currency.
                String placeholder = CurrencyFormatHelper.formatAmount(new Money(Long.valueOf(0L), currency));
                state.amountField.placeholder.set(placeholder);
                break;
            }
            case 4: {
                // A null payload throws on unboxing; true shows the CROSS icon and false shows
                // ARROW_LEFT.
                boolean closable = (Boolean) data;
                state.toolbar.setIcon(this.iconLoader.load(closable ? "CROSS" : "ARROW_LEFT"));
                break;
            }
            case 5: {
                Money money = (Money) data;
                String text = null;
                // A null amount clears the field's text.
                if (money != null) {
                    text = getProvider().amountText(this.actionContext.getMoneyFormatter().format(money));
                }
                state.amountField.setText(text);
                break;
            }
            case 6: {
                // Shows the formatted minimum amount as the field's message; ordinal 8 does the
                // same for the maximum.
                state.amountField.setMessage(getProvider().minAmountMessage(this.actionContext.getMoneyFormatter().format((Money) data)));
                break;
            }
            case 7: {
                // The snackbar gets a ControllerFactory of kind 0, so its notice text is read from
                // this presenter's strings only when the factory is asked.
                state.snackbar.show(new ControllerFactory(this, 0), false, 3000L);
                break;
            }
            case 8: {
                Money money = (Money) data;

                state.amountField.setMessage(getProvider().maxAmountMessage(this.actionContext.getMoneyFormatter().format(money)));

                break;
            }
            case 9: {
                // The discount row is shown only for a non-null amount, and its text is cleared
                // otherwise.
                state.discountField.setVisible(data != null);
                state.discountField.setText(data != null ? getProvider().discountText(this.actionContext.getMoneyFormatter().format((Money) data)) : null);
                break;
            }
            case 10: {
                Boolean isEnabled = (Boolean) data;
                state.continueButton.enabledState.set(isEnabled);
                break;
            }
            case 11: {
                state.paymentAccountField.setText((String) data);
                // Ordinals 11, 13 and 14 set the account text from a String payload, together with
                // a fixed payment icon.
                state.paymentMethodLabel.setIcon(this.iconLoader.load("PAYMENT_PIX"));
                break;
            }
            case 12: {
                PaymentMethod v2 = ((PendingPayment) data).paymentMethod;
                state.paymentAccountField.setText(((PendingPayment) data).text);
                // Only BY_MTN, BY_MPESA and BY_ORANGE_MONEY get icons here; any other method
                // leaves the label with no icon.
                state.paymentMethodLabel.setIcon(v2 == PaymentMethod.BY_MTN ? this.iconLoader.load
                ("PAYMENT_MTN") : (v2 == PaymentMethod.BY_MPESA ? this.iconLoader.load("PAYMENT_MPESA") : (v2 == PaymentMethod.BY_ORANGE_MONEY ? this.iconLoader.load("PAYMENT_ORANGE_MONEY") : null))
                );
                break;
            }
            case 13: {
                state.paymentAccountField.setText((String) data);
                state.paymentMethodLabel.setIcon(this.iconLoader.load("PAYMENT_FAWRY"));
                break;
            }
            case 14: {
                state.paymentAccountField.setText((String) data);
                state.paymentMethodLabel.setIcon(this.iconLoader.load("PAYMENT_SMARTRAHAL"));
                break;
            }
            case 15: {
                // True shows a progress dialog and false hides it; a null payload throws on
                // unboxing.
                if ((Boolean) data) {
                    state.dialog.show(new ProgressMessage(this.actionContext.strings(), 1));
                    break;
                }
                state.dialog.hide();
                break;
            }
            case 16: {
                StringResources strings = this.actionContext.strings();
                ActivityMemberGetter onResult = new ActivityMemberGetter(24);
                String title = strings.codeInputTitle();
                // The code dialog takes at most four characters, and the pattern allows zero to
                // four digits only, so 12 and an empty entry pass while 12a does not.
                FilterBuilder a = new FilterBuilder(title, onResult);
                a.message = strings.codeInputMessage();
                a.hint = strings.codeInputHint();
                a.addButton(new ValueSupplier(11), strings.okText());
                a.maxLength = 4;
                a.pattern = "^[0-9]{0,4}$";
                Filter v3 = a.build();
                state.inputDialog.show(v3);
                break;
            }
            case 17: {
                Boolean isEnabled = (Boolean) data;
                // True switches the continue button to its ready text, and false switches it back
                // to the default text.
                state.continueButton.setText(isEnabled.booleanValue() ? getProvider().readyButtonText() : getProvider().defaultButtonText());
                break;
            }
            // Any other ordinal is ignored.
            default:
                break;
        }
    }
}
