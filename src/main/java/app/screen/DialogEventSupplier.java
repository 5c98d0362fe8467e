/*
 * Supplies a fresh value chosen by the integer id fixed at construction, with one switch branch
 * per id. Most ids build a dialog or screen event pairing an action enum with a null argument. Ids
 * 7 to 9 instead return fixed message strings, and every id not matched by a case falls to the
 * cancel-order event. Because the supplier is raw, callers receive Object and must cast to
 * whatever their id produces.
 */
package app.screen;

import app.account.event.AccountExitAction;
import app.account.event.AccountExitEvent;
import app.account.event.CallConfirmAction;
import app.account.event.CallConfirmEvent;
import app.account.event.CallWarningAction;
import app.account.event.CallWarningEvent;
import app.account.event.ProfileAction;
import app.account.event.ProfileEvent;

import app.actions.ActionType;
import app.dialog.ConfirmDialogEvent;
import app.dialog.ExitDialogAction;
import app.dialog.ExitDialogEvent;
import app.dialog.LeaveDialogAction;
import app.dialog.LeaveDialogEvent;
import app.dialog.QuitDialogAction;
import app.dialog.QuitDialogEvent;

import app.dispatch8.ImageSourceType;

import app.ui.event.AccountSettingsAction;
import app.ui.event.AccountSettingsEvent;
import app.ui.event.ApprovalGateAction;
import app.ui.event.ApprovalGateEvent;
import app.ui.event.OrderDetailsAction;
import app.ui.event.OrderDetailsEvent;
import app.ui.event.WalletAction;
import app.ui.event.WalletEvent;

import java.util.function.Supplier;

/**
 * Raw Supplier, so get returns Object, and each call constructs a new instance rather than reusing
 * one.
 */
public final class DialogEventSupplier implements Supplier {
   public final int id;

   public DialogEventSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object get() {
      // Several ids produce equal events: 12, 13, 14 and 16 all build CallWarningEvent with EXIT,
      // and 26 and 27 both build OrderDetailsEvent with EXIT.
      switch(this.id) {
      case 0:
         return new ConfirmDialogEvent(ActionType.LOGOUT_CONFIRMED, null);
      case 1:
         return new CallConfirmEvent(CallConfirmAction.CONFIRM_CALL, null);
      case 2:
         return new ExitDialogEvent(ExitDialogAction.EXIT, null);
      case 3:
         return new AccountExitEvent(AccountExitAction.EXIT, null);
      case 4:
         return new AccountExitEvent(AccountExitAction.LOGOUT_ACCOUNT, null);
      case 5:
         return new LeaveDialogEvent(LeaveDialogAction.EXIT, null);
      case 6:
         return new WalletEvent(WalletAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
      case 7:
         // Ids 7, 8 and 9 yield plain strings rather than event objects, so a consumer that casts
         // the result to an event type cannot be given these ids.
         return "Exception during Disconnect of connection loop of actor.";
      case 8:
         return "Exception in handling actor onActivityCRx.";
      case 9:
         return "Exception on Pong message handling.";
      case 10:
         // Id 10 is the only case that nests one event inside another: a CUSTOM confirm event
         // carrying an approval-gate event instead of null.
         return new ConfirmDialogEvent(ActionType.CUSTOM, new ApprovalGateEvent(ApprovalGateAction.CONFIRM_APPROVAL_REQUIRED, null));
      case 11:
         return new CallWarningEvent(CallWarningAction.CALL_WARNING_ACCEPTED, null);
      case 12:
         return new CallWarningEvent(CallWarningAction.EXIT, null);
      case 13:
         return new CallWarningEvent(CallWarningAction.EXIT, null);
      case 14:
         return new CallWarningEvent(CallWarningAction.EXIT, null);
      case 15:
         return new CallWarningEvent(CallWarningAction.AGREE_TO_MERGE, null);
      case 16:
         return new CallWarningEvent(CallWarningAction.EXIT, null);
      case 17:
         return new AccountSettingsEvent(AccountSettingsAction.LOGOUT_CONFIRMED, null);
      case 18:
         return new AccountSettingsEvent(AccountSettingsAction.CONFIRM_DELETE_ACCOUNT, null);
      case 19:
         return new ProfileEvent(ProfileAction.SAVE, null);
      case 20:
         return new ProfileEvent(ProfileAction.GOTO_APP_SETTINGS, null);
      case 21:
         // Ids 21 and 23 differ only in the image source argument, camera versus gallery.
         return new ProfileEvent(ProfileAction.OBTAIN_IMAGE, ImageSourceType.CAMERA);
      case 22:
         return new ProfileEvent(ProfileAction.LOGOUT_CONFIRMED, null);
      case 23:
         return new ProfileEvent(ProfileAction.OBTAIN_IMAGE, ImageSourceType.GALLERY);
      case 24:
         return new ProfileEvent(ProfileAction.DELETE_CURRENT_AVATAR, null);
      case 25:
         return new QuitDialogEvent(QuitDialogAction.EXIT, null);
      case 26:
         return new OrderDetailsEvent(OrderDetailsAction.EXIT, null);
      case 27:
         return new OrderDetailsEvent(OrderDetailsAction.EXIT, null);
      case 28:
         return new OrderDetailsEvent(OrderDetailsAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
      // Reached by id 29, by any larger id and by any negative id.
      default:
         return new OrderDetailsEvent(OrderDetailsAction.CANCEL_ORDER_FROM_WARNING, null);
      }
   }
}
