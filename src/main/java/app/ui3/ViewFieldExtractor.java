/*
 * Maps a screen object to one of its views or values, picked by the field number given at
 * construction. Most branches cast the input first to a screen interface, then to its concrete
 * activity, and return the value of one of that activity's lazy holder fields. List page fields 5
 * to 7 are plain fields returned directly. Field 21 unwraps a key-value entry's flagged value, and
 * field 22 asks a driver session for its content. An input that does not match the chosen branch's
 * types throws ClassCastException.
 */
package app.ui3;

import app.commands.FlaggedValue;
import app.driver.actions.LadderView;
import app.driver.actions.SubscriptionInfo;
import app.identity.ui.StatusView;

import channels.SelectChannelsScreen;

import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import commonutil.KeyValueEntry;

import credit.CreditInfoScreen;

import creditviews.CreditSummaryView;

import java.util.function.Function;

import lazy.LazyHolder;

import listpage.ListPageScreen;

import notifications.NotificationDetailsScreen;

import promo.BubblePromoScreen;

import session.DriverSession;

import signin.SignInStatusScreen;

import ui.binding.ButtonView;
import ui.binding.HtmlTextBinding;
import ui.binding.ProgressView;
import ui.binding.TextBinding;
import ui.binding.ValueView;

import widgets.SelectorView;
import widgets.VisibilityControl;

public final class ViewFieldExtractor implements
        Function {
    /**
     * Field numbers group by screen. 0 is the ScreenContract activity; 1 to 4 bubble promo; 5 to 7
     * list page; 8 to 11 channel selection; 12 to 15 notification details; 16 to 20 credit info;
     * 21 key-value entry; 22 to 28 sign-in status.
     */
    public final int field;

    public ViewFieldExtractor(int field) {
        this.field = field;
    }

    /**
     * The return type is Object, so each caller must cast the result to the type its field number
     * returns.
     */
    @Override
    public final Object apply(Object t) {
        int field = this.field;
        switch (field) {
            // Every number without its own case, including negatives and anything above 28,
            // returns the sign-in screen's extra button.
            default:
                return ((ButtonView) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).extraButton).getValue());
            case 0:
                // Field 0 is the only branch typed through ScreenContract; the input must also be
                // that one activity class.
                return ((HtmlTextBinding) ((LazyHolder) ((FlocashPaymentActivity) (ScreenContract) t)
                    .htmlText).getValue());
            case 1:
                return ((ButtonView) ((LazyHolder) ((DriverBubblePromoActivity) (BubblePromoScreen) t).primaryButton).getValue());
            case 2:
                return ((ButtonView) ((LazyHolder) ((DriverBubblePromoActivity) (BubblePromoScreen) t).secondaryButton).getValue());
            case 3:
                return ((TextBinding) ((LazyHolder) ((DriverBubblePromoActivity) (BubblePromoScreen) t).messageText).getValue());
            case 4:
                return ((ProgressView) ((LazyHolder) ((DriverBubblePromoActivity) (BubblePromoScreen) t).progress).getValue());
            case 5:
                // List page parts are plain fields, so fields 5 to 7 read them with no holder
                // lookup.
                return ((ListPageActivity) (ListPageScreen) t).header;
            case 6:
                return ((ListPageActivity) (ListPageScreen) t).content;
            case 7:
                return ((ListPageActivity) (ListPageScreen) t).footer;
            case 8:
                // Channel selection fields 8 to 11 return, in order, the confirm button, the
                // cancel button, the ladder view and the description text.
                return ((ButtonView) ((LazyHolder) ((DriverSelectChannelsActivity) (SelectChannelsScreen) t).confirmButton).getValue());
            case 9:
                return ((ButtonView) ((LazyHolder) ((DriverSelectChannelsActivity) (SelectChannelsScreen) t).cancelButton).getValue());
            case 10:
                return ((LadderView) ((LazyHolder) ((DriverSelectChannelsActivity) (SelectChannelsScreen) t).ladderView).getValue());
            case 11:
                return ((TextBinding) ((LazyHolder) ((DriverSelectChannelsActivity) (SelectChannelsScreen) t).descriptionText).getValue());
            case 12:
                return ((ProgressView) ((LazyHolder) ((NotificationDetailsActivity) (NotificationDetailsScreen) t).progress).getValue());
            case 13:
                return ((ButtonView) ((LazyHolder) ((NotificationDetailsActivity) (NotificationDetailsScreen) t).primaryButton).getValue());
            case 14:
                return ((ButtonView) ((LazyHolder) ((NotificationDetailsActivity) (NotificationDetailsScreen) t).secondaryButton).getValue());
            case 15:
                return ((TextBinding) ((LazyHolder) ((NotificationDetailsActivity) (NotificationDetailsScreen) t).messageText).getValue());
            case 16:
                // Credit info fields 16 to 20 each return a different view type, so the expected
                // type changes with the number.
                return ((ButtonView) ((LazyHolder) ((DriverCreditInfoActivity) (CreditInfoScreen) t).actionButton).getValue());
            case 17:
                return ((CreditSummaryView) ((LazyHolder) ((DriverCreditInfoActivity) (CreditInfoScreen) t).creditSummary).getValue());
            case 18:
                return ((ValueView) ((LazyHolder) ((DriverCreditInfoActivity) (CreditInfoScreen) t).balanceView).getValue());
            case 19:
                return ((ValueView) ((LazyHolder) ((DriverCreditInfoActivity) (CreditInfoScreen) t).limitView).getValue());
            case 20:
                return ((SubscriptionInfo) ((LazyHolder) ((DriverCreditInfoActivity) (CreditInfoScreen) t).subscriptionInfo).getValue());
            case 21:
                // Field 21 takes a key-value entry rather than a screen. Its value must be a
                // FlaggedValue, and that value's inner value is returned.
                return ((FlaggedValue) ((KeyValueEntry) t).value).value;
            case 22:
                // Field 22 casts the sign-in screen to DriverSession and returns content(), so the
                // input must implement both types.
                return ((DriverSession) ((SignInStatusScreen) t)).content();
            case 23:
                // Fields 23 to 28, like the default branch, all read holders on the sign-in status
                // activity.
                return ((ButtonView) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).primaryButton).getValue());
            case 24:
                return ((ButtonView) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).secondaryButton).getValue());
            case 25:
                return ((ButtonView) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).tertiaryButton).getValue());
            case 26:
                return ((StatusView) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).statusView).getValue());
            case 27:
                return ((VisibilityControl) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).visibility).getValue());
            case 28:
                return ((SelectorView) ((LazyHolder) ((SignInStatusActivity) (SignInStatusScreen) t).selector).getValue());
        }
    }
}
