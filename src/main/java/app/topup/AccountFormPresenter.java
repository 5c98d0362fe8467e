package app.topup;

import android.util.Patterns;
import app.config.Config;
import app.dispatch8.Dispatcher;
import app.driver.lookup.ScreenPresenter;
import app.events.AccountEditAction;
import app.events.AccountFieldError;
import app.events.AccountFormAction;
import app.events.AccountInfoAction;
import app.events.ContactFieldError;
import app.events.PhoneValidationError;
import app.model2.PaymentChannel;
import app.model2.PaymentMethod;
import app.phone.PhoneUtils;
import app.phone.RegionPhoneCode;
import app.rating.RatingInfo;
import app.repository.MethodRepository;
import app.screen.factory.ScreenFactory;
import app.state.ScreenState;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import common.BaseEvent;
import navigation.Transition;
import payments.ChatId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form a top-up method's account is set up with before its first top-up (the payment flow's
 * step, on AccountFormActivity), by the lookup screen's kind: 1 SmartRahal (its region and phone),
 * 9 Fawry (also an e-mail), 10 the mobile money account form (also the holder's name and surname,
 * titled by its method). It starts with what the driver's account holds, in the first of the
 * method's regions unless the driver's phone is in another; the region button opens the region
 * picker over the method's regions. Continue refuses a blank or invalid field; else it sets the
 * account up at the method's service (the progress shows meanwhile, a failure shows the error
 * dialog, whose OK leaves) and closes with the account as its result.
 */
public final class AccountFormPresenter extends RatingInfo {
    public final ScreenFactory screens;
    public final ChatId id;
    public final PaymentMethod method;
    public final int kind;
    public final MethodRepository service;
    public List<String> regions = new java.util.ArrayList<>();
    public RegionPhoneCode region;
    public String phone;
    public String email;
    public String name;
    public String surname;

    public AccountFormPresenter(ScreenFactory screens, ChatId id, PaymentMethod method, int kind) {
        super(screens.appContext);
        this.screens = screens;
        this.id = id;
        this.method = method;
        this.kind = kind;
        app.injection.WalletComponent wallet = ((graph.DependencyGraph) context.components.graph).walletComponent;
        service = kind == 1 ? wallet.rahalRepository.get() : kind == 9 ? wallet.fawryRepository.get() : wallet.mobileMoneyRepository.get();
        actionFactory = kind == 1 ? new app.driver.list.ActionFactory(6) : kind == 9 ? new app.mapping.FunctionFactory(29) : new app.driver.list.ActionFactory(1);
    }

    /** The form's view, with only the fields its kind asks for. */
    @Override
    public Dispatcher createView(Config config) {
        ScreenPresenter view = new ScreenPresenter(config, kind);
        ScreenState state = (ScreenState) view.state();
        state.nameField.setVisible(kind == 10);
        state.surnameField.setVisible(kind == 10);
        state.emailField.setVisible(kind != 1);
        return view;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        postCommandWithData(command("SET_TITLE"), kind == 10 ? PaymentChannel.valueOf(method.name()) : null);
        payments.AccountInfo driver = ((app.driver.core.DriverSessionPresenter) context.owner).account;
        if (driver != null && kind == 10 && driver.fullName != null) {
            int space = driver.fullName.indexOf(' ');
            name = space < 0 ? driver.fullName : driver.fullName.substring(0, space);
            surname = space < 0 ? null : driver.fullName.substring(space + 1);
            postCommandWithData(AccountEditAction.SET_NAME, name);
            postCommandWithData(AccountEditAction.SET_SURNAME, surname);
        }
        if (driver != null && kind != 1 && driver.email != null) {
            email = driver.email;
            postCommandWithData(command("SET_EMAIL"), email);
        }
        disposables.c(service.regions(id).subscribe(found -> {
            regions = (List<String>) found;
            Phonenumber.PhoneNumber own = parse(driver == null ? null : driver.phone, null);
            String ownRegion = own == null ? null : PhoneUtils.getPhoneNumberUtil().getRegionCodeForNumber(own);
            if (regions.contains(ownRegion)) {
                phone = String.valueOf(own.getNationalNumber());
                postCommandWithData(command("SET_NATIONAL_NUMBER"), phone);
            }
            setRegion(new RegionPhoneCode(regions.contains(ownRegion) ? ownRegion : regions.get(0)));
        }, error -> logger.warn("No regions for " + id + ": " + error)));
    }

    /**
     * The form's actions, by their names, which the three kinds' actions share (PhoneAction,
     * EmailAction, AccountAction; the error dialog's OK is an EXIT too).
     */
    @Override
    public void handleEvent(BaseEvent event) {
        Object value = event.payload;
        switch (((Enum) event.action).name()) {
            case "EXIT":
                close(false);
                break;
            case "SELECT_REGION":
                disposables.c(screens.navigator.run(this, () -> new RegionPickerPresenter(context, regions, region),
                        code -> screens.router.open(RegionPickerActivity.class, (Integer) code, Transition.FROM_BOTTOM))
                        .o(picked -> setRegion((RegionPhoneCode) picked), gj.e_2.f, gj.e_2.c));
                break;
            case "NATIONAL_NUMBER_CHANGED":
                phone = (String) value;
                break;
            case "EMAIL_CHANGED":
                email = (String) value;
                break;
            case "NAME_CHANGED":
                name = (String) value;
                break;
            case "SURNAME_CHANGED":
                surname = (String) value;
                break;
            case "NATIONAL_NUMBER_FOCUSED":
            case "EMAIL_FOCUSED":
            case "NAME_FOCUSED":
            case "SURNAME_FOCUSED":
                // A field left with something typed in it shows whether that is wrong.
                if (!(Boolean) value) {
                    check(((Enum) event.action).name().replace("_FOCUSED", ""), false);
                }
                break;
            case "CONTINUE":
                submit();
                break;
        }
    }

    private void setRegion(RegionPhoneCode picked) {
        region = picked;
        postCommandWithData(command("SET_PHONE_CODE"), picked);
    }

    /** Checks each field the form has; all right, sets the account up with them. */
    private void submit() {
        boolean valid = check("NATIONAL_NUMBER", true);
        valid &= kind != 10 || check("NAME", true);
        valid &= kind != 10 || check("SURNAME", true);
        valid &= kind == 1 || check("EMAIL", true);
        if (!valid) {
            return;
        }
        Map<String, Object> details = new HashMap<>();
        details.put("phone", PhoneUtils.getPhoneNumberUtil().format(parse(phone, region.getRegion()), PhoneNumberUtil.PhoneNumberFormat.E164));
        details.put("email", kind == 1 ? null : email.trim());
        details.put("name", kind == 10 ? name.trim() : null);
        details.put("surname", kind == 10 ? surname.trim() : null);
        postCommandWithData(command("SHOW_PROGRESS"), true);
        disposables.c(service.setUp(id, details).subscribe(account -> {
            postCommandWithData(command("SHOW_PROGRESS"), false);
            result = account;
            rating = account;
            close(true);
        }, error -> {
            logger.warn("The account of " + id + " was not set up: " + error);
            postCommandWithData(command("SHOW_PROGRESS"), false);
            postCommand(command("SHOW_ACCOUNT_EDIT_ERROR"));
        }));
    }

    /**
     * Whether the field (NATIONAL_NUMBER, EMAIL, NAME or SURNAME) is right; else its error shows. A
     * blank field is wrong only when required.
     */
    private boolean check(String field, boolean required) {
        String text = field.equals("NATIONAL_NUMBER") ? phone : field.equals("EMAIL") ? email : field.equals("NAME") ? name : surname;
        boolean blank = text == null || text.trim().isEmpty();
        boolean valid = field.equals("NATIONAL_NUMBER") ? !blank && region != null && parse(text, region.getRegion()) != null
                && PhoneUtils.getPhoneNumberUtil().isValidNumberForRegion(parse(text, region.getRegion()), region.getRegion())
                : field.equals("EMAIL") ? !blank && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() : !blank;
        if (valid || (blank && !required)) {
            return true;
        }
        // The views show an error by its place: the kinds' first error is the phone required, the
        // second an invalid phone; then the account form's name, surname, and the e-mail required
        // and invalid (the Fawry form's e-mail errors come third and fourth).
        int place = field.equals("NATIONAL_NUMBER") ? (blank ? 0 : 1) : field.equals("NAME") ? 2 : field.equals("SURNAME") ? 3
                : (kind == 10 ? 4 : 2) + (blank ? 0 : 1);
        postCommandWithData(command("SHOW_ACCOUNT_INFO_ERROR"), kind == 1 ? PhoneValidationError.values()[place]
                : kind == 9 ? ContactFieldError.values()[place] : AccountFieldError.values()[place]);
        return false;
    }

    /** The number as the region's phone library reads it; null when it reads none. */
    private static Phonenumber.PhoneNumber parse(String number, String region) {
        try {
            return number == null ? null : PhoneUtils.getPhoneNumberUtil().parse(number, region);
        } catch (NumberParseException unreadable) {
            return null;
        }
    }

    /** The kind's command of the name (the three kinds' commands share their names). */
    private Enum command(String name) {
        return kind == 1 ? AccountFormAction.valueOf(name) : kind == 9 ? AccountInfoAction.valueOf(name) : AccountEditAction.valueOf(name);
    }
}
