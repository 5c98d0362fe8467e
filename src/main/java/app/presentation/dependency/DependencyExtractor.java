/*
 * Maps one input object to one dependency, chosen by the integer kind fixed at construction. Most
 * kinds cast the input to a screen type and unwrap one of its LazyHolder fields with getValue, so
 * the holder decides when the value is built. A few kinds instead read one side of a ValuePair,
 * call getContent, or build a new ScreenItem. The caller must pass an input that matches the kind,
 * or a cast throws ClassCastException.
 */
package app.presentation.dependency;

import lazy.LazyHolder;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.CodeEditBinding;
import views.ComponentView;
import ui.binding.DeferredValueBinding;

import app.driver.actions.LadderView;
import app.driver.actions.SubscriptionInfo;

import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;

import contact.GetInTouchView;

import details.DetailsView;

import documents.DocumentsView;

import emergency.EmergencyView;

import entries.EntryValue;

import feedback.FeedbackTopicsView;

import holders.ValueHolder;

import java.util.function.Function;

import payloads.PayloadData;

import profile.ProfileDeletionView;


import session.DriverSession;
import session.SessionActivity;

import transactions.TransactionDetailsView;

import app.util.ValuePair;

/**
 * Picks one dependency out of the given screen or pair, chosen by {@link #kind}.
 */
public final class DependencyExtractor implements Function {
    /**
     * Selects the branch of apply: 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;
    /** Takes a stream's value (or error) and does nothing with it. */
    public static final rxfunctions.ValueConsumer emptyConsumer = value -> { };
    /** Does nothing when a stream ends. */
    public static final Callback emptyAction = () -> { };

    public DependencyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Kinds by input type: 0 to 2 FeedbackDetailsActivity, 3 to 6 ProfileDeletionActivity, 7
        // to 10 TransactionDetailsActivity, 11 and 12 FeedbackTopicsActivity, 14 to 19
        // DocumentsActivity, 21 to 24 GetInTouchActivity, 27 and up EmergencyView.
        switch (kind) {
            case 0:
                // The input is cast to ComponentHost and then to FeedbackDetailsActivity, so it
                // must be both; the holder's getValue result is then cast to ButtonView.
                return (ButtonView) ((LazyHolder) ((FeedbackDetailsActivity) (ComponentHost) o).primaryButton).getValue();
            case 1:
                return (ChipBinding) ((LazyHolder) ((FeedbackDetailsActivity) (ComponentHost) o).chipBinding).getValue();
            case 2:
                return (ComponentView) ((LazyHolder) ((FeedbackDetailsActivity) (ComponentHost) o).componentView).getValue();
            case 3:
                // Same pattern through ProfileDeletionView; kinds 3 and 5 read two different
                // button holders, primaryButton and secondaryButton.
                return (ButtonView) ((LazyHolder) ((ProfileDeletionActivity) (ProfileDeletionView) o).primaryButton).getValue();
            case 4:
                return (CodeEditBinding) ((LazyHolder) ((ProfileDeletionActivity) (ProfileDeletionView) o).codeEditBinding).getValue();
            case 5:
                return (ButtonView) ((LazyHolder) ((ProfileDeletionActivity) (ProfileDeletionView) o).secondaryButton).getValue();
            case 6:
                return (ComponentView) ((LazyHolder) ((ProfileDeletionActivity) (ProfileDeletionView) o).componentView).getValue();
            case 7:
                return (ButtonView) ((LazyHolder) ((TransactionDetailsActivity) (TransactionDetailsView) o).primaryButton).getValue();
            case 8:
                return (SubscriptionInfo) ((LazyHolder) ((TransactionDetailsActivity) (TransactionDetailsView) o).subscriptionInfo).getValue();
            case 9:
                return (DetailsView) ((LazyHolder) ((TransactionDetailsActivity) (TransactionDetailsView) o).detailsView).getValue();
            case 10:
                return (ButtonView) ((LazyHolder) ((TransactionDetailsActivity) (TransactionDetailsView) o).secondaryButton).getValue();
            case 11:
                return (ButtonView) ((LazyHolder) ((FeedbackTopicsActivity) (FeedbackTopicsView) o).primaryButton).getValue();
            case 12:
                return (SubscriptionInfo) ((LazyHolder) ((FeedbackTopicsActivity) (FeedbackTopicsView) o).subscriptionInfo).getValue();
            case 13:
                // Unlike the screen cases, kinds 13, 25 and 26 take a ValuePair; here its second
                // element is returned as PayloadData.
                return (PayloadData) ((ValuePair) o).second;
            case 14:
                return (ButtonView) ((LazyHolder) ((DocumentsActivity) (DocumentsView) o).primaryButton).getValue();
            case 15:
                return (ButtonView) ((LazyHolder) ((DocumentsActivity) (DocumentsView) o).secondaryButton).getValue();
            case 16:
                return (LadderView) ((LazyHolder) ((DocumentsActivity) (DocumentsView) o).ladderView).getValue();
            case 17:
                // Kinds 17 and 18 both return a ComponentView but read different holders,
                // secondaryComponentView and primaryComponentView.
                return (ComponentView) ((LazyHolder) ((DocumentsActivity) (DocumentsView) o).secondaryComponentView).getValue();
            case 18:
                return (ComponentView) ((LazyHolder) ((DocumentsActivity) (DocumentsView) o).primaryComponentView).getValue();
            case 19:
                return (DeferredValueBinding) ((LazyHolder) ((DocumentsActivity) (DocumentsView) o).deferredValueBinding).getValue();
            case 20:
                // A new row is built on every call rather than read from a holder.
                return new app.screen.ScreenItem((app.cache.CacheEntry) o);
            case 21:
                return (ButtonView) ((LazyHolder) ((GetInTouchActivity) (GetInTouchView) o).primaryButton).getValue();
            case 22:
                return (ButtonView) ((LazyHolder) ((GetInTouchActivity) (GetInTouchView) o).secondaryButton).getValue();
            case 23:
                return (SubscriptionInfo) ((LazyHolder) ((GetInTouchActivity) (GetInTouchView) o).primarySubscriptionInfo).getValue();
            case 24:
                return (SubscriptionInfo) ((LazyHolder) ((GetInTouchActivity) (GetInTouchView) o).secondarySubscriptionInfo).getValue();
            case 25:
                // Reads the value field of the ValueHolder stored as the pair's first element; the
                // result is returned without a cast.
                return ((ValueHolder) ((ValuePair) o).first).value;
            case 26:
                return (EntryValue) ((ValuePair) o).second;
            case 27:
                // Calls getContent directly instead of going through a LazyHolder, so the input
                // must also be a SessionActivity.
                return ((SessionActivity) (EmergencyView) o).getContent();
            case 28:
                return (ComponentView) ((LazyHolder) ((EmergencyActivity) (EmergencyView) o).componentView).getValue();
            default:
                // The default serves any unlisted kind, for example 29 or 99, and returns the
                // DriverSession from the EmergencyActivity's holder.
                return (DriverSession) ((LazyHolder) ((EmergencyActivity) (EmergencyView) o).driverSession).getValue();
        }
    }
}
