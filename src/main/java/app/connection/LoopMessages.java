/*
 * Maps each message id to a factory that makes a new, empty instance of that message's type.
 * RegistryBase keeps the pairs, and the constructor registers every one of them up front. Most ids
 * come from the type's own ID constant, so changing that constant moves its registration. A few
 * are written as literal numbers and must be changed here by hand.
 */
package app.connection;

import app.model2.DriverSettingsMessage;
import app.model2.DriverStatusMessage;
import app.model2.FeedbackMessage;
import app.model2.NotificationMessage;
import app.model2.OfferMessage;
import app.model2.OrderModeMessage;
import app.model2.ProfileHolder;
import app.model2.RouteUpdateMessage;
import app.model2.SessionReadyMessage;
import app.model2.StatusNotice;
import app.model2.TransactionsMessage;
import app.model2.TripUpdateMessage;
import app.model2.VehicleSettingsMessage;
import payments.Ack;
import payments.Ping;
import payments.Pong;
import payments.Response;
import payments.SendBatch;
import protocol.RegistryBase;

/**
 * The messages the connection loop handles by id (MessageHandler): 2 batch, 3 ack, 4 response,
 * 6 ping, 7 pong; the answers a Response carries to the session's own requests: the client
 * config (init), the profile (sign-in), the mobile sign-in's answers and the server's error; and
 * what the driver session handles (DriverSessionPresenter.handleMessage), with the answers to its
 * requests.
 */
public final class LoopMessages extends RegistryBase {
    /**
     * Every registration happens in the constructor, so the table is complete as soon as the
     * object is built.
     */
    public LoopMessages() {
        // The batch, ack and response ids are written as literals rather than read from the types,
        // so they stay fixed here even if those classes change.
        register(2, SendBatch::new);
        register(3, Ack::new);
        register(4, Response::new);
        register(Ping.ID, Ping::new);
        register(Pong.ID, Pong::new);
        // From here on come the types a Response carries back for the session's own requests,
        // starting with the client config and the profile.
        register(model.ClientConfig.ID, model.ClientConfig::new);
        register(model.ProfileInfo.ID, model.ProfileInfo::new);
        register(model.MobileAuthResponse.ID, model.MobileAuthResponse::new);
        // This type is built through its one-argument constructor, with null passed in as the
        // empty starting value.
        register(model.MobileAuthCheckResponse.ID, () -> new model.MobileAuthCheckResponse(null));
        register(payments.ProfileResult.ID, payments.ProfileResult::new);
        register(payments.ProfileConflict.ID, payments.ProfileConflict::new);
        register(app.model2.VerificationResult.ID, app.model2.VerificationResult::new);
        register(app.payments.DocumentItem.ID, app.payments.DocumentItem::new);
        register(payments.ApiError.ID, payments.ApiError::new);
        register(payments.SessionDataMessage.ID, payments.SessionDataMessage::new);
        register(payments.ServerTextMessage.ID, payments.ServerTextMessage::new);
        register(payments.SessionStateMessage.ID, payments.SessionStateMessage::new);
        // From here on come the messages the driver session handles, along with the answers to its
        // requests.
        register(SessionReadyMessage.ID, SessionReadyMessage::new);
        register(VehicleSettingsMessage.ID, VehicleSettingsMessage::new);
        register(payments.TransactionUpdate.ID, payments.TransactionUpdate::new);
        // AccountInfo is bound to the literal id 170, not to a constant on its type.
        register(170, payments.AccountInfo::new);
        register(DriverSettingsMessage.ID, DriverSettingsMessage::new);
        register(NotificationMessage.ID, NotificationMessage::new);
        register(TransactionsMessage.ID, TransactionsMessage::new);
        register(app.model2.Transaction.ID, app.model2.Transaction::new);
        // The lambda makes a new ArrayList on each call, so ProfileHolder instances never share a
        // list.
        register(ProfileHolder.ID, () -> new ProfileHolder(new java.util.ArrayList()));
        register(payments.AccountRequest.ID, payments.AccountRequest::new);
        register(StatusNotice.ID, StatusNotice::new);
        register(OrderModeMessage.ID, OrderModeMessage::new);
        register(OfferMessage.ID, OfferMessage::new);
        register(DriverStatusMessage.ID, DriverStatusMessage::new);
        register(TripUpdateMessage.ID, TripUpdateMessage::new);
        register(FeedbackMessage.ID, FeedbackMessage::new);
        register(app.model2.RideInfo.ID, app.model2.RideInfo::new);
        register(app.subscriptions.Subscriptions.ID, app.subscriptions.Subscriptions::new);
        register(app.stats.ItemValue.ID, app.stats.ItemValue::new);
        // Empty instances start with a null value and false as the second argument.
        register(payments.RefreshableValue.ID, () -> new payments.RefreshableValue(null, false));
        register(app.outcome.Result.ID, app.outcome.Result::new);
        // BannerList is built with null, like the other types here that have no no-argument
        // constructor.
        register(api.BannerList.ID, () -> new api.BannerList(null));
        register(RouteUpdateMessage.ID, RouteUpdateMessage::new);
        register(app.model2.JobsRequest.ID, app.model2.JobsRequest::new);
        register(app.model2.RecipientsMessage.ID, app.model2.RecipientsMessage::new);
        register(app.model2.ContactInfo.ID, app.model2.ContactInfo::new);
        register(app.model2.JobInfo.ID, app.model2.JobInfo::new);
        register(app.model2.HistoryUpdate.ID, app.model2.HistoryUpdate::new);
        register(chat.ChatMessage.ID, chat.ChatMessage::new);
        register(proto.DriverState.ID, proto.DriverState::new);
        register(inbox.NoticesRequest.ID, inbox.NoticesRequest::new);
        register(model.StatusRequest.ID, model.StatusRequest::new);
        register(app.payments.CancellationInfo.ID, app.payments.CancellationInfo::new);
        register(app.model2.OrderStatusRequest.ID, app.model2.OrderStatusRequest::new);
        register(api.OfferApi.Dismissal.ID, api.OfferApi.Dismissal::new);
        register(api.OfferApi.EtaUpdate.ID, api.OfferApi.EtaUpdate::new);
        register(order.ConfirmCostRequest.ID, order.ConfirmCostRequest::new);
        register(order.PayRequest.ID, order.PayRequest::new);
        register(app.presenter.PaymentAdapter.IssueReport.ID, app.presenter.PaymentAdapter.IssueReport::new);
        register(app.rating.RatingRequest.ID, app.rating.RatingRequest::new);
        register(orders.OrderStateResponse.ID, orders.OrderStateResponse::new);
        register(payments.ResourceId.ID, payments.ResourceId::new);
        register(payments.Money.ID, payments.Money::new);
        // Card info and payment are bound to the literal ids 160 and 161, not to constants on
        // their types.
        register(160, payments.CreditCardInfo::new);
        register(161, payments.Payment::new);
        register(app.model2.Query.ID, app.model2.Query::new);
    }
}
