/*
 * Routes one-argument callbacks into a UserInfoPresenter, with the behavior picked by mode, and
 * the same instance also works as a function reporting whether the session's last profile is
 * verified. Its accept method updates presenter fields such as the phone and emergency phone
 * country codes and posts form actions that toggle editing, progress, phone codes and verification
 * errors. The presenter's licenseEditable, emailEnabled and phoneEnabled flags are only read here,
 * never written.
 */
package app.presenter;

import app.exception.AuthException;
import app.commands.FormCommand;
import app.dispatch8.StateSetter;
import app.errors.ErrorInfo;
import app.form.FormAction;
import app.functions.Consumer2;
import app.functions.Function2;
import app.model2.ProfileHolder;
import app.phone.RegionPhoneCode;

import java.util.Optional;

public final class FormStateHandler implements Function2, Consumer2 {
    // Selects which callback this instance performs.
    public final int mode;
    public final UserInfoPresenter form;

    public FormStateHandler(UserInfoPresenter userInfoPresenter, int i) {
        this.mode = i;
        this.form = userInfoPresenter;
    }

    @Override // app.functions.Consumer2
    public void accept(Object obj) {
        switch (this.mode) {
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                UserInfoPresenter userInfoPresenter = this.form;
                // Editing is enabled if either the incoming flag or licenseEditable is true, so
                // false with licenseEditable true still gives true. Email and phone are enabled
                // only where both this result and their own flag are true.
                boolean z = booleanValue || userInfoPresenter.licenseEditable;
                userInfoPresenter.postCustomCommand(FormCommand.ENABLE_EDIT, Boolean.valueOf(z));
                Boolean valueOf = Boolean.valueOf(z && userInfoPresenter.emailEnabled);
                userInfoPresenter.postCommandWithData(FormAction.SET_EMAIL_ENABLED, valueOf);
                userInfoPresenter.postCommandWithData(FormAction.SET_PHONE_ENABLED, Boolean.valueOf(z && userInfoPresenter.phoneEnabled));
                return;
            case 2:
                RegionPhoneCode regionPhoneCode = (RegionPhoneCode) ((Optional) obj).orElse(null);
                // An empty Optional leaves phoneCountry unchanged and posts nothing.
                if (regionPhoneCode != null) {
                    UserInfoPresenter userInfoPresenter2 = this.form;
                    userInfoPresenter2.phoneCountry = regionPhoneCode;
                    userInfoPresenter2.postCommandWithData(FormAction.SET_PHONE_CODE, regionPhoneCode);
                    return;
                }
                return;
            case 3:
                FormAction formAction = FormAction.SHOW_PROGRESS;
                this.form.postCommandWithData(formAction, Boolean.valueOf(((Boolean) obj).booleanValue()));
                return;
            case 4:
                ((Optional) obj).ifPresent(new StateSetter(this.form, 1));
                return;
            case 5:
                this.form.setLoading(true);
                return;
            case 6:
                Throwable th = (Throwable) obj;
                // Only an AuthException produces a verification error, and any other throwable is
                // ignored.
                if (th instanceof AuthException) {
                    this.form.postCommandWithData(FormAction.SHOW_VERIFICATION_ERROR, new ErrorInfo(11));
                    return;
                }
                return;
            // Mode 0 and any mode outside 1 to 6 land here and update the emergency phone country
            // in the same way as case 2.
            default:
                RegionPhoneCode regionPhoneCode2 = (RegionPhoneCode) ((Optional) obj).orElse(null);
                if (regionPhoneCode2 != null) {
                    UserInfoPresenter userInfoPresenter3 = this.form;
                    userInfoPresenter3.emergencyPhoneCountry = regionPhoneCode2;
                    userInfoPresenter3.postCommandWithData(FormAction.SET_EMERGENCY_PHONE_CODE, regionPhoneCode2);
                    return;
                }
                return;
        }
    }

    @Override // app.functions.Function2
    public Object apply(Object obj) {
        // Expects lastSessionMessage to be a ProfileHolder with a non-null verified flag, or else
        // the cast or unboxing throws.
        return Boolean.valueOf(((ProfileHolder) this.form.session().lastSessionMessage).verified.booleanValue());
    }
}
