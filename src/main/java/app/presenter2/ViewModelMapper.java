/*
 * One Function class whose mode picks one of many small mappings used in view binding. Most modes
 * cast the input to a specific screen activity and return the value of one of its m_2 fields, cast
 * to the binding type. A few modes build or unpack notification items, wrap typed passwords into
 * InputEvents, take parts of a ViewHolderAction, or format a map entry. The caller must pass the
 * input type a mode expects, or the casts throw ClassCastException.
 */
package app.presenter2;

import events.InputEvent;
import events.InputField;

import app.identity.ui.SpannableTextRow;
import app.driver.actions.LadderView;
import Gj.m_2;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.CodeEditBinding;
import ui.binding.ImageView2;
import ui.binding.ProgressView;
import ui.binding.TextBinding;

import accountdetails.AccountEntry;
import inbox.Notification;
import notifications.NotificationItem;
import notifications.NotificationsView;
import paymentaccount.PaymentAccountDetailsView;
import text.StringConcat;
import userinfo.UserInfoView;
import pairs.ViewHolderAction;
import verification.IdentityCodeView;
import widgets.InputBinding;

import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import java.util.Map;
import java.util.function.Function;

public final class ViewModelMapper implements Function {
    /**
     * Fixed at construction, so one instance always performs the same mapping.
     */
    public final int mode;

    public ViewModelMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        // Modes 0 and 1 read the sign-in status screen, 2 to 5 the notifications screen, 9 to 14
        // the identity code screen, and 17 to 24 the payment account details screen. Modes 27, 28
        // and every other mode read the user info screen.
        switch (this.mode) {
            case 0:
                return (TextBinding) ((m_2) ((SignInStatusActivity) (ScreenContract) o).titleText).getValue();
            case 1:
                return (TextBinding) ((m_2) ((SignInStatusActivity) (ScreenContract) o).messageText).getValue();
            case 2:
                return (ButtonView) ((m_2) ((NotificationsActivity) (NotificationsView) o).backButton).getValue();
            case 3:
                return (LadderView) ((m_2) ((NotificationsActivity) (NotificationsView) o).notificationsList).getValue();
            case 4:
                return (ProgressView) ((m_2) ((NotificationsActivity) (NotificationsView) o).progress).getValue();
            case 5:
                return (ButtonView) ((m_2) ((NotificationsActivity) (NotificationsView) o).actionButton).getValue();
            case 6:
                // Modes 6 and 7 convert between a Notification and its NotificationItem. Mode 8
                // takes the notification id from the item held as first in a ViewHolderAction.
                return new NotificationItem((Notification) o);
            case 7:
                return ((NotificationItem) o).notification;
            case 8:
                return ((NotificationItem) ((ViewHolderAction) o).first).notification.id;
            case 9:
                return (ButtonView) ((m_2) ((IdentityCodeActivity) (IdentityCodeView) o).backButton).getValue();
            case 10:
                return (InputBinding) ((m_2) ((IdentityCodeActivity) (IdentityCodeView) o).codeInput).getValue();
            case 11:
                return (ButtonView) ((m_2) ((IdentityCodeActivity) (IdentityCodeView) o).confirmButton).getValue();
            case 12:
                return (SpannableTextRow) ((m_2) ((IdentityCodeActivity) (IdentityCodeView) o).descriptionRow).getValue();
            case 13:
                return (CodeEditBinding) ((m_2) ((IdentityCodeActivity) (IdentityCodeView) o).codeEdit).getValue();
            case 14:
                return (ButtonView) ((m_2) ((IdentityCodeActivity) (IdentityCodeView) o).resendButton).getValue();
            case 15:
                // Modes 15 and 16 tag the typed string as the current password field or the merge
                // password field.
                return new InputEvent(InputField.INPUT_CURRENT_PASSWORD, (String) o);
            case 16:
                return new InputEvent(InputField.INPUT_MERGE_PASSWORD, (String) o);
            case 17:
                return (ButtonView) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).backButton).getValue();
            case 18:
                return (TextBinding) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).titleText).getValue();
            case 19:
                return (ProgressView) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).progress).getValue();
            case 20:
                return (ChipBinding) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).accountChip).getValue();
            case 21:
                return (TextBinding) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).errorText).getValue();
            case 22:
                return (ChipBinding) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).holderChip).getValue();
            case 23:
                return (ChipBinding) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).numberChip).getValue();
            case 24:
                return (ChipBinding) ((m_2) ((PaymentAccountDetailsActivity) (PaymentAccountDetailsView) o).providerChip).getValue();
            case 25:
                // Mode 25 takes the AccountEntry held as second in the pair.
                return (AccountEntry) ((ViewHolderAction) o).second;
            case 26:
                Map.Entry entry = (Map.Entry) o;
                // Key and value must both be Strings; key a with value b gives "a"="b".
                return StringConcat.concat("\"", (String) entry.getKey(), "\"=\"", (String) entry.getValue(), "\"");
            case 27:
                return (ChipBinding) ((m_2) ((UserInfoActivity) (UserInfoView) o).nameChip).getValue();
            case 28:
                return (ImageView2) ((m_2) ((UserInfoActivity) (UserInfoView) o).avatarImage).getValue();
            default:
                // Any mode above 28 or below 0 lands here.
                return (TextBinding) ((m_2) ((UserInfoActivity) (UserInfoView) o).emailText).getValue();
        }
    }
}
