package app.cards;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import app.checkout.cardform.CardFormFeature;
import app.config.Config;
import app.core.AppContext;
import app.events.CardScanAction;
import app.mapping.FunctionFactory;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import cardstate.CardFields;
import cardstate.CardFormStateVO;
import cardstate.PostalCodeConfig;
import cardstate.SubmitResult;
import common.BaseEvent;
import documents.CardAction;
import events.CardFormEvent;
import java.util.HashMap;
import java.util.Map;
import validation.FieldCommand;

/**
 * Adding a card on the card form (AddCreditCardActivity, driven by CardFormFeature, which shows
 * what this sends as CardScanAction through FunctionFactory 24): the card's number, expiry and
 * CVV; added, the card goes to the payment provider, which links it or refuses (the stand-in
 * refuses unless payments are taken), the form saying it was not added or closing done; a field
 * left with a wrong value shows its error, and skipping leaves the form without a card. The scan
 * button scans the card with the camera once the camera may be used; otherwise the form asks for
 * the permission in the app's settings.
 */
public final class AddCardPresenter extends BasePresenter {
    public String number = "";
    public String expiry = "";
    public String cvv = "";
    public boolean adding;

    public AddCardPresenter(AppContext context) {
        super(context);
        resultHandler = new FunctionFactory(24);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public CardFormFeature createView(Config config) {
        return new CardFormFeature(config, 0);
    }

    /** The form shows the card's own fields only: number, expiry and CVV. */
    @Override
    public void onAttach() {
        super.onAttach();
        CardFormStateVO form = new CardFormStateVO();
        form.cardFields = new CardFields(number, expiry, cvv);
        form.cardNumberVisible = true;
        form.expiryVisible = true;
        form.cvvVisible = true;
        postCommandWithData(CardScanAction.SHOW_CARDHOLDER_INFO, form);
        postCommandWithData(CardScanAction.SHOW_POSTAL_CODE, new PostalCodeConfig(false, null, null));
        postCommandWithData(CardScanAction.ALLOW_SKIP, Boolean.FALSE);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        Object value = event.payload;
        if (event.action == CardFormEvent.CARD_NUMBER_CHANGED) {
            number = (String) value;
        } else if (event.action == CardFormEvent.CARD_EXPIRE_DATE_CHANGED) {
            expiry = (String) value;
        } else if (event.action == CardFormEvent.CARD_CVV_CHANGED) {
            cvv = (String) value;
        } else if (event.action == CardFormEvent.CARD_NUMBER_FOCUS_CHANGED && Boolean.FALSE.equals(value)) {
            check(number, number.length() < 12, FieldCommand.CARD_NUMBER_ERROR);
        } else if (event.action == CardFormEvent.CARD_EXPIRE_DATE_FOCUS_CHANGED && Boolean.FALSE.equals(value)) {
            check(expiry, expiry.length() != 4, FieldCommand.EXPIRY_ERROR);
        } else if (event.action == CardFormEvent.CARD_CVV_FOCUS_CHANGED && Boolean.FALSE.equals(value)) {
            check(cvv, cvv.length() < 3, FieldCommand.CVV_ERROR);
        } else if (event.action == CardFormEvent.ADD_CARD) {
            add();
        } else if (event.action == CardFormEvent.SCAN_CARD) {
            if (context().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                postCommand(CardScanAction.SCAN_CARD);
            } else {
                postCommand(CardScanAction.SHOW_PERMISSION_REQUIRED);
            }
        } else if (event.action == CardAction.SHOW_APP_SETTINGS) {
            context().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context().getPackageName(), null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (event.action == CardFormEvent.EXIT || event.action == CardFormEvent.SKIP || event.action == CardAction.EXIT) {
            close(false);
        }
    }

    /** A field left with text that is short of what add() takes shows its error. */
    private void check(String text, boolean wrong, FieldCommand error) {
        if (!text.isEmpty() && wrong) {
            postCommandWithData(CardScanAction.NOTIFY_USER, error);
        }
    }

    /**
     * A number of 12 digits or more, a whole expiry (month and year) and a CVV of 3 digits or more
     * go to the payment provider; the first field short of that shows its error instead.
     */
    public void add() {
        FieldCommand refused = number.length() < 12 ? FieldCommand.CARD_NUMBER_ERROR
                : expiry.length() != 4 ? FieldCommand.EXPIRY_ERROR : cvv.length() < 3 ? FieldCommand.CVV_ERROR : null;
        if (refused != null) {
            postCommandWithData(CardScanAction.NOTIFY_USER, refused);
            return;
        }
        if (adding) {
            return;
        }
        adding = true;
        postCommandWithData(CardScanAction.DISABLE_INPUT, Boolean.TRUE);
        postCommandWithData(CardScanAction.SHOW_PROGRESS, Boolean.TRUE);
        Map<String, Object> card = new HashMap<>();
        card.put("number", number);
        card.put("expiry", expiry);
        card.put("cvv", cvv);
        disposables.c(((graph.DependencyGraph) context.components.graph).walletComponent.walletRepository.api.call("cards.add", card)
                .subscribe(linked -> {
                    postCommandWithData(CardScanAction.SHOW_PROGRESS, Boolean.FALSE);
                    close(true);
                }, refusal -> {
                    adding = false;
                    postCommandWithData(CardScanAction.SHOW_PROGRESS, Boolean.FALSE);
                    postCommandWithData(CardScanAction.DISABLE_INPUT, Boolean.FALSE);
                    postCommandWithData(CardScanAction.SHOW_MESSAGE, new SubmitResult(false, actionContext.strings().cardNotAdded()));
                }));
    }

    private android.content.Context context() {
        return support.AppContextHolder.context;
    }
}
