// Stand-in for the driver back-end's session socket server, run on this machine: it accepts websocket connections on a local port, pings each new connection once, answers each Ping with a Pong of its own time, acks each envelope by the id of its last message and answers the requests in it from the accounts listed in accounts.json beside it: an init with the client config (its update address, the support's phone and e-mail), a phone's sign-in with a code check against that account's code, a sign-in with that account's driver-session messages (405, 408, 144, 173, 170, its notices as NotificationMessages 200 (the newest page of them; older pages when asked, 9863), its feedback topics (1140), its subscription (9801) and level programme (9802) when it has them, its profile's payouts and Stripe payouts, its wallet's latest transactions 265, then ready 135); an order's chat history, kept in the account with the driver's new messages up to its limit and the messages riders write (pushed to the driver); the driver's feedback, kept in the account; the wallet's requests from the account's wallet (a generation's transactions, a recipient search by phone, a transfer that moves the amount between two accounts and tells both, the Stripe payout link 9107); an unknown phone, a wrong code, an unknown or blocked account get an ApiError naming what was refused; the deletion of the account (9804) is kept on it and answered (9805), and a deleted account is refused at sign-in; its promos of the types a promo request (9806) asks for (9807); a sign-out (9309) is answered (9310) and the connection forgets its driver; the driver's edited name (170) is kept on the account and answered with its info; a change of the driver's status is kept on the account and pushed as the driver's mode (also at the next sign-in), or refused with the account's block; for the payment provider's stand-in in the same process, the Pix methods an account keeps (their keys and limits), and each top-up the provider takes, credited to the account's wallet as a TOP_UP transaction its connections are sent.
package sessionserver;

import app.connection.LoopMessages;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import app.model.VehicleInfo;
import chat.ChatMessage;
import app.model2.DriverSettingsMessage;
import app.model2.DriverType;
import app.model2.FeedbackMessage;
import app.model2.HistoryUpdate;
import app.model2.NotificationMessage;
import app.model2.License;
import app.model2.ProfileHolder;
import app.model2.ContactInfo;
import app.model2.RecipientSearchRequest;
import app.model2.RecipientsMessage;
import app.model2.SessionReadyMessage;
import app.model2.Transaction;
import app.model2.TransactionCategory;
import app.model2.TransactionSide;
import app.model2.TransactionsMessage;
import app.model2.TransactionsRequest;
import app.model2.TransferRequest;
import app.model2.VehicleSettingsMessage;
import app.model2.VehicleType;
import model.ClientConfig;
import model.EntityId;
import model.InitRequest;
import model.MobileAuthCheckRequest;
import model.MobileAuthCheckResponse;
import model.MobileAuthRequest;
import model.MobileAuthResponse;
import model.ProfileInfo;
import model.SignInRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import payments.AccountInfo;
import payments.AccountRequest;
import payments.ChatId;
import payments.CurrencyCode;
import payments.DeliveryChannelType;
import payments.Ack;
import payments.ApiError;
import payments.Response;
import payments.Ping;
import payments.Pong;
import payments.SendBatch;
import protocol.Message;
import protocol.Reader;
import wire.Binder;

public final class SessionServer implements Closeable {
    private final ServerSocket server;
    /** The accounts of accounts.json; what a session changes (its settings, its wallet) is kept here while the server runs. */
    private final JSONArray accounts;
    /** What every client is configured with (the address of the app's update, the support's phone and e-mail). */
    private final JSONObject client;
    /** The connections signed in, by the user id of their account: a wallet's change is sent to each. */
    private final Map<String, java.util.Set<WebSocket>> online = new java.util.concurrent.ConcurrentHashMap<>();
    /** The ride requests waiting in rides.json, offered to the online drivers. */
    private final Rides rides = new Rides();
    /** The servers running in this process, which the payment provider's top-ups are credited on. */
    private static final java.util.Set<SessionServer> RUNNING = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Listens on the port of this machine (0: any free one) until closed. */
    public SessionServer(int port) throws IOException {
        try {
            JSONObject data = new JSONObject(Okio.buffer(Okio.source(SessionServer.class.getResourceAsStream("accounts.json"))).readUtf8());
            accounts = data.getJSONArray("accounts");
            client = data.optJSONObject("client");
        } catch (JSONException unreadable) {
            throw new IOException(unreadable);
        }
        rides.riderWrites = this::riderWrote;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "session-server");
        acceptor.setDaemon(true);
        acceptor.start();
        RUNNING.add(this);
    }

    /**
     * A top-up the payment provider took for the wallet of the user: credited to the account's
     * wallet as a TOP_UP transaction of the amount, which its signed-in connections are sent (the
     * provider's notice to the back-end).
     */
    public static void toppedUp(String userId, long amount, String note) throws IOException, JSONException {
        for (SessionServer server : RUNNING) {
            JSONObject account = userId == null ? null : server.account("userId", userId);
            if (account != null) {
                synchronized (server.accounts) {
                    server.record(account, UUID.randomUUID().toString(), amount, "CREDIT", note, "TOP_UP");
                }
            }
        }
    }

    /** The address a session connects to. */
    public String url() {
        return "ws://localhost:" + server.getLocalPort() + "/session";
    }

    /** The ids of the Pix methods the wallet of the user keeps (none for a user no running server knows). */
    public static java.util.List<String> pixMethods(String userId) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (SessionServer server : RUNNING) {
            JSONObject account = userId == null ? null : server.account("userId", userId);
            JSONArray pix = account == null ? null : account.optJSONArray("pix");
            for (int i = 0; pix != null && i < pix.length(); i++) {
                ids.add(pix.optJSONObject(i).optString("id"));
            }
        }
        return ids;
    }

    /** The card of the id as an account keeps it (for the payment provider: whether its bank checks a payment with 3-D Secure); null when no account keeps it. */
    public static JSONObject card(String id) throws JSONException {
        for (SessionServer server : RUNNING) {
            for (int a = 0; a < server.accounts.length(); a++) {
                JSONArray cards = server.accounts.getJSONObject(a).optJSONArray("cards");
                for (int i = 0; cards != null && i < cards.length(); i++) {
                    if (cards.getJSONObject(i).optString("id").equals(id)) {
                        return cards.getJSONObject(i);
                    }
                }
            }
        }
        return null;
    }

    /** The Pix method of the id (its key, none while not set, and the amounts it allows, in its wallet's currency); null when no account keeps it. */
    public static JSONObject pixMethod(String id) throws JSONException {
        for (SessionServer server : RUNNING) {
            for (int a = 0; a < server.accounts.length(); a++) {
                JSONObject account = server.accounts.getJSONObject(a);
                JSONArray pix = account.optJSONArray("pix");
                for (int i = 0; pix != null && i < pix.length(); i++) {
                    if (pix.getJSONObject(i).optString("id").equals(id)) {
                        return new JSONObject(pix.getJSONObject(i).toString()).put("currency", wallet(account).getString("currency"));
                    }
                }
            }
        }
        return null;
    }

    /** The ids of the user's wallet methods of the kind (a top-up PaymentMethod's name: BY_MTN, BY_FAWRY...). */
    public static java.util.List<String> walletMethods(String userId, String kind) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (SessionServer server : RUNNING) {
            JSONObject account = userId == null ? null : server.account("userId", userId);
            JSONArray methods = account == null ? null : account.optJSONArray("walletMethods");
            for (int i = 0; methods != null && i < methods.length(); i++) {
                if (methods.optJSONObject(i).optString("method").equals(kind)) {
                    ids.add(methods.optJSONObject(i).optString("id"));
                }
            }
        }
        return ids;
    }

    /**
     * The wallet method of the id as the account keeps it (its kind, regions, limits in its wallet's
     * currency, and what setting it up saved: phone, e-mail, holder, reference or details), changed
     * in place by the caller under its lock; null when no account keeps it.
     */
    public static JSONObject walletMethod(String id) throws JSONException {
        for (SessionServer server : RUNNING) {
            for (int a = 0; a < server.accounts.length(); a++) {
                JSONObject account = server.accounts.getJSONObject(a);
                JSONArray methods = account.optJSONArray("walletMethods");
                for (int i = 0; methods != null && i < methods.length(); i++) {
                    if (methods.getJSONObject(i).optString("id").equals(id)) {
                        return methods.getJSONObject(i).put("currency", wallet(account).getString("currency"));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        RUNNING.remove(this);
        rides.close();
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread connection = new Thread(() -> serve(socket), "session-server-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedSource source = Okio.buffer(Okio.source(socket));
            BufferedSink sink = Okio.buffer(Okio.sink(socket));
            String key = null;
            for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                sink.writeUtf8("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush();
                socket.close();
                return;
            }
            String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").flush();
            RealWebSocket webSocket = new RealWebSocket(TaskRunner.INSTANCE, new Request.Builder().url(url()).build(), new Answers(),
                    new Random(), 0, new WebSocketExtensions(), RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
            webSocket.initReaderAndWriter("session-server", new RealWebSocket.Streams(false, source, sink) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            Ping ping = new Ping();
            ping.sentAt = System.currentTimeMillis();
            send(webSocket, ping);
            webSocket.loopReader();
        } catch (IOException ended) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    static void send(WebSocket webSocket, Message message) throws IOException {
        Binder frame = new Binder();
        frame.writeMessage(message, false, null);
        webSocket.send(ByteString.of(frame.toByteArray()));
    }

    /** The account listed with the value under the key, or null. */
    private JSONObject account(String key, String value) {
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.optJSONObject(i);
            if (account != null && account.optString(key).equals(value)) {
                return account;
            }
        }
        return null;
    }

    private static ApiError error(String code, String message) {
        ApiError error = new ApiError();
        error.code = code;
        error.message = message;
        return error;
    }

    /** What the server answers to each message one connection sends. */
    private final class Answers extends WebSocketListener {
        /** The phones a code was asked for, by the id of the sign-in opened for it. */
        private final Map<String, JSONObject> codesSent = new HashMap<>();
        /** The sign-in last opened for each phone, and when each sign-in's code expires. */
        private final Map<String, String> sessionsSent = new HashMap<>();
        private final Map<String, Long> expiries = new HashMap<>();
        private JSONObject signedIn;
        /** The account whose newest transactions this connection was sent at its sign-in. */
        private JSONObject walletSent;
        /** Whether the account's notices went to this connection. */
        private boolean noticesSent;

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            try {
                Message message = new Reader(bytes.toByteArray()).readMessage(new LoopMessages()
                        .register(InitRequest.ID, InitRequest::new).register(SignInRequest.ID, SignInRequest::new)
                        .register(MobileAuthRequest.ID, MobileAuthRequest::new).register(MobileAuthCheckRequest.ID, MobileAuthCheckRequest::new)
                        .register(TransactionsRequest.ID, TransactionsRequest::new).register(TransferRequest.ID, TransferRequest::new)
                        .register(RecipientSearchRequest.ID, RecipientSearchRequest::new).register(api.OfferApi.Acceptance.ID, api.OfferApi.Acceptance::new)
                        .register(api.OfferApi.Dismissal.ID, api.OfferApi.Dismissal::new).register(api.OfferApi.EtaUpdate.ID, api.OfferApi.EtaUpdate::new)
                        .register(app.model2.OrderStatusRequest.ID, app.model2.OrderStatusRequest::new).register(order.ConfirmCostRequest.ID, order.ConfirmCostRequest::new)
                        .register(order.PayRequest.ID, order.PayRequest::new).register(app.presenter.PaymentAdapter.IssueReport.ID, app.presenter.PaymentAdapter.IssueReport::new).register(payments.RequestParams.ID, payments.RequestParams::new).register(model.SignOutRequest.ID, model.SignOutRequest::new).register(app.rating.RatingRequest.ID, app.rating.RatingRequest::new).register(model.PromoRequest.ID, model.PromoRequest::new)
                        .register(payments.LocationUpdate.ID, payments.LocationUpdate::new)
                        .register(orders.OrderStateRequest.ID, orders.OrderStateRequest::new).register(app.model2.Query.ID, app.model2.Query::new)
                        .register(payments.SubmitRequest.ID, payments.SubmitRequest::new).register(payments.MergeRequest.ID, () -> new payments.MergeRequest(null, null))
                        .register(payments.PasswordMergeRequest.ID, payments.PasswordMergeRequest::new).register(app.payments.DocumentItem.ID, app.payments.DocumentItem::new)
                        .register(proto.OpenRequest.ID, proto.OpenRequest::new).register(inbox.NoticesRequest.ID, inbox.NoticesRequest::new));
                if (message instanceof Ping) {
                    Pong pong = new Pong();
                    pong.pingSentAt = ((Ping) message).sentAt;
                    pong.serverTime = System.currentTimeMillis();
                    send(webSocket, pong);
                } else if (message instanceof SendBatch && ((SendBatch) message).messages != null) {
                    SendBatch batch = (SendBatch) message;
                    Ack ack = new Ack();
                    ack.ackNumber = batch.envelopeId + batch.messages.size() - 1;
                    send(webSocket, ack);
                    for (int i = 0; i < batch.messages.size(); i++) {
                        Response response = new Response();
                        response.requestId = batch.envelopeId + i;
                        response.body = answer(webSocket, batch.messages.get(i));
                        if (response.body != null) {
                            send(webSocket, response);
                        }
                        if (response.body instanceof ProfileInfo) {
                            send(webSocket, new SessionReadyMessage());
                        }
                    }
                } else if (message instanceof AccountRequest && signedIn != null) {
                    // The driver's account, fetched or changed (a change is kept); answered with it.
                    AccountRequest request = (AccountRequest) message;
                    JSONObject settings = signedIn.getJSONObject("account");
                    if (!request.force) {
                        settings.put("enabled", request.enabled).putOpt("companyCode", request.companyCode)
                                .putOpt("licenseNumber", request.licenseNumber).putOpt("permitNumber", request.permitNumber);
                        // The channels go out whole: an empty selection is sent as no ids, and none are kept.
                        settings.put("channelIds", new JSONArray(request.channelIds == null ? new Object[0]
                                : request.channelIds.stream().map(channel -> ((ChatId) channel).value).toArray()));
                    }
                    send(webSocket, accountSettings(signedIn));
                } else if (message instanceof VehicleSettingsMessage && signedIn != null) {
                    saveVehicle(signedIn, (VehicleSettingsMessage) message);
                    saveLicence(signedIn, (VehicleSettingsMessage) message);
                    send(webSocket, vehicleSettings(signedIn));
                } else if (message instanceof AccountInfo && signedIn != null) {
                    // The driver's edited name, kept in the account; answered with the account's info.
                    signedIn.getJSONObject("info").put("fullName", ((AccountInfo) message).fullName);
                    // And its photo (its image's text), or none.
                    signedIn.getJSONObject("info").put("imageUrl", ((AccountInfo) message).imageUrl == null ? JSONObject.NULL : ((AccountInfo) message).imageUrl);
                    send(webSocket, accountInfo(signedIn));
                } else if (message instanceof DriverSettingsMessage && signedIn != null) {
                    saveWorkingRadius(signedIn, (DriverSettingsMessage) message);
                    send(webSocket, driverSettings(signedIn));
                } else if (message instanceof FeedbackMessage && signedIn != null) {
                    keepFeedback(signedIn, (FeedbackMessage) message);
                    send(webSocket, feedbackRequest(signedIn));
                } else if (message instanceof app.model2.JobsRequest && signedIn != null) {
                    send(webSocket, rides.jobs(webSocket));
                } else if (message instanceof app.model2.OrderStatusRequest && signedIn != null) {
                    rides.status(webSocket, (app.model2.OrderStatusRequest) message);
                } else if (message instanceof inbox.NoticesRequest && signedIn != null) {
                    // A page of the notices older than those sent, then the request as the answer.
                    JSONArray notices = signedIn.optJSONArray("notifications");
                    int end = Math.max(0, (notices == null ? 0 : notices.length()) - (int) ((inbox.NoticesRequest) message).received);
                    sendNotices(webSocket, signedIn, Math.max(0, end - NOTICE_PAGE), end);
                    send(webSocket, message);
                } else if (message instanceof payments.LocationUpdate && signedIn != null) {
                    // The phone's position: the distance a metered trip under way has gone counts on.
                    rides.moved(webSocket, ((payments.LocationUpdate) message).location);
                } else if (message instanceof HistoryUpdate && signedIn != null) {
                    send(webSocket, chat(signedIn, (HistoryUpdate) message));
                } else if (message instanceof payments.CreditCardInfo && signedIn != null) {
                    send(webSocket, keepCard(signedIn, (payments.CreditCardInfo) message));
                } else if (message instanceof app.model2.Query && signedIn != null) {
                    // The link that connects the driver's Stripe payout account, when the profile has one.
                    app.model2.Query link = new app.model2.Query();
                    link.value = signedIn.getJSONObject("profile").optString("stripeLink", null);
                    send(webSocket, link);
                }
            } catch (IOException | JSONException unknown) {
                // A message this server does not know gets no answer.
            }
        }

        /** The answer to one request of an envelope; null for a request that gets none. */
        private Message answer(WebSocket webSocket, Message request) throws IOException, JSONException {
            if (request instanceof InitRequest) {
                ClientConfig config = new ClientConfig();
                config.updateUrl = client == null ? null : client.optString("updateUrl", null);
                config.supportPhone = client == null ? null : client.optString("supportPhone", null);
                config.supportEmail = client == null ? null : client.optString("supportEmail", null);
                config.termsUrl = client == null ? null : client.optString("termsUrl", null);
                return config;
            }
            if (request instanceof MobileAuthRequest) {
                JSONObject account = account("phone", ((MobileAuthRequest) request).phone);
                if (account == null) {
                    return error("NoRegistration", "No driver account has this phone number.");
                }
                MobileAuthResponse before = codeSentBefore(account);
                if (before != null) {
                    return before;
                }
                // No text message goes out: the code is the account's own, as a test account's is.
                MobileAuthResponse sent = new MobileAuthResponse();
                // A contact to merge into an account (until it is merged) checks its code for the merge first.
                sent.merge = account.has("mergeInto") && !account.optBoolean("merged");
                sent.sessionId = UUID.randomUUID().toString();
                sent.codeLength = account.getString("code").length();
                sent.expiresAt = System.currentTimeMillis() + 300_000L;
                sent.deliveryChannelType = DeliveryChannelType.SMS;
                codesSent.put(sent.sessionId, account);
                sessionsSent.put(account.getString("phone"), sent.sessionId);
                expiries.put(sent.sessionId, sent.expiresAt);
                return sent;
            }
            if (request instanceof MobileAuthCheckRequest) {
                MobileAuthCheckRequest check = (MobileAuthCheckRequest) request;
                JSONObject account = codesSent.get(check.sessionId);
                if (account == null) {
                    return error("CODE_EXPIRED", "Ask for a new code.");
                }
                if (!account.getString("code").equals(check.code)) {
                    return error("INVALID_CODE", "The code is not right.");
                }
                codesSent.remove(check.sessionId);
                sessionsSent.values().remove(check.sessionId);
                if (account.has("mergeInto")) {
                    // A merged contact signs in as the account it was merged into.
                    if (!account.optBoolean("merged")) {
                        return error("REQUEST_FAILED", "The phone is not merged into an account yet.");
                    }
                    account = account("phone", account.getString("mergeInto"));
                }
                MobileAuthCheckResponse checked = new MobileAuthCheckResponse(new EntityId(account.getString("userId")));
                checked.accountId = new EntityId(account.getString("accountId"));
                checked.installId = new EntityId(UUID.randomUUID().toString());
                return checked;
            }
            if (request instanceof payments.SubmitRequest || request instanceof payments.MergeRequest || request instanceof payments.PasswordMergeRequest) {
                return merge(request);
            }
            if (request instanceof app.payments.DocumentItem && signedIn != null) {
                return keepDocument(webSocket, signedIn, (app.payments.DocumentItem) request);
            }
            if (request instanceof SignInRequest) {
                SignInRequest signIn = (SignInRequest) request;
                JSONObject account = signIn.userId == null ? null : account("userId", signIn.userId.value);
                if (account == null) {
                    return error("AuthAccessDenied", "No driver account is known by this user.");
                }
                if (account.has("blocked")) {
                    return error("AuthAccessDenied", account.getString("blocked"));
                }
                if (account.optBoolean("deleted")) {
                    return error("AuthAccessDenied", "The account was deleted.");
                }
                signedIn = account;
                // The driver session's state goes first, so the signed-in session finds it.
                send(webSocket, profile(account));
                send(webSocket, accountSettings(account));
                send(webSocket, vehicleSettings(account));
                send(webSocket, driverSettings(account));
                send(webSocket, accountInfo(account));
                sendCards(webSocket, account);
                sendUploads(webSocket, account);
                if (walletSent != account) {
                    // A session signed in again on the connection (its profile picked) has the wallet's transactions already.
                    send(webSocket, transactions(account, latestGeneration(account)));
                    walletSent = account;
                }
                online.computeIfAbsent(account.getString("userId"), user -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(webSocket);
                if (!noticesSent) {
                    // Each notice goes to a connection once, however often it signs in (a company pick signs in again).
                    sendNotifications(webSocket, account);
                    noticesSent = true;
                }
                send(webSocket, feedbackRequest(account));
                if (account.has("subscription")) {
                    send(webSocket, subscription(account));
                }
                if (account.has("ladder")) {
                    send(webSocket, ladder(account));
                }
                sendStatus(webSocket, account);
                ProfileInfo profile = new ProfileInfo();
                JSONArray profiles = account.getJSONArray("profiles");
                for (int i = 0; i < profiles.length(); i++) {
                    profile.profileIds.add(new ChatId(profiles.getString(i)));
                }
                JSONArray companies = account.getJSONArray("companies");
                for (int i = 0; i < companies.length(); i++) {
                    profile.companyIds.add(new ChatId(companies.getString(i)));
                }
                return profile;
            }
            if (request instanceof TransactionsRequest && signedIn != null) {
                Long generation = ((TransactionsRequest) request).generation;
                return transactions(signedIn, generation == null ? latestGeneration(signedIn) : generation);
            }
            if (request instanceof RecipientSearchRequest) {
                return recipients(((RecipientSearchRequest) request).phoneNumber);
            }
            if (request instanceof TransferRequest && signedIn != null) {
                return transfer(signedIn, (TransferRequest) request);
            }
            if (request instanceof model.SignOutRequest) {
                // The driver signs out: the connection forgets its driver (a sign-in on it starts afresh).
                if (signedIn != null) {
                    online.getOrDefault(signedIn.getString("userId"), java.util.Collections.emptySet()).remove(webSocket);
                }
                signedIn = null;
                walletSent = null;
                noticesSent = false;
                return new app.outcome.Result();
            }
            if (request instanceof payments.RequestParams && signedIn != null) {
                // The driver's deletion of the account: kept in its data, so it signs in no more.
                signedIn.put("deleted", true);
                return new payments.RefreshableValue(signedIn.getString("accountId"), false);
            }
            if (request instanceof model.PromoRequest && signedIn != null) {
                return promos(signedIn, (model.PromoRequest) request);
            }
            if (request instanceof model.StatusRequest) {
                return status(webSocket, (model.StatusRequest) request);
            }
            if (request instanceof api.OfferApi.Acceptance && signedIn != null && !creditworthy(signedIn)) {
                return error("NO_CREDIT", "The wallet's balance is below the least a ride is taken with.");
            }
            if (request instanceof api.OfferApi.Request && signedIn != null) {
                return rides.answer(webSocket, (api.OfferApi.Request) request);
            }
            if (request instanceof orders.OrderStateRequest && signedIn != null) {
                return rides.route(webSocket, (orders.OrderStateRequest) request);
            }
            if (request instanceof proto.OpenRequest && signedIn != null) {
                return rides.cancellation(webSocket, (proto.OpenRequest) request, cancelsMany(signedIn));
            }
            if (request instanceof app.rating.RatingRequest && signedIn != null) {
                return rides.rate(webSocket, (app.rating.RatingRequest) request);
            }
            if ((request instanceof order.ConfirmCostRequest || request instanceof order.PayRequest || request instanceof app.presenter.PaymentAdapter.IssueReport) && signedIn != null) {
                return rides.payment(webSocket, request);
            }
            return null;
        }

        /** The code sent to the account's phone by this connection and still valid, answered as sent before; else null. */
        private MobileAuthResponse codeSentBefore(JSONObject account) {
            String sessionId = sessionsSent.get(account.optString("phone"));
            Long expiresAt = sessionId == null ? null : expiries.get(sessionId);
            if (expiresAt == null || expiresAt <= System.currentTimeMillis() || !codesSent.containsKey(sessionId)) {
                return null;
            }
            MobileAuthResponse sent = new MobileAuthResponse();
            sent.sessionId = sessionId;
            sent.codeLength = account.optString("code").length();
            sent.expiresAt = expiresAt;
            sent.deliveryChannelType = DeliveryChannelType.SMS;
            sent.alreadySent = true;
            sent.merge = account.has("mergeInto") && !account.optBoolean("merged");
            return sent;
        }

        /**
         * A contact's merge into the account its data names (mergeInto): its code checked (a
         * ProfileResult: the merge asks for the password when the account has one), then the merge
         * itself, which asks for the account's e-mail (the phone is used by another account) and,
         * where the account has one, its password, and is kept (UPDATED); a wrong one is refused.
         */
        private Message merge(Message request) throws JSONException {
            String address = request instanceof payments.SubmitRequest ? ((payments.SubmitRequest) request).address
                    : request instanceof payments.MergeRequest ? ((payments.MergeRequest) request).address : ((payments.PasswordMergeRequest) request).address;
            String code = request instanceof payments.SubmitRequest ? ((payments.SubmitRequest) request).code
                    : request instanceof payments.MergeRequest ? ((payments.MergeRequest) request).code : ((payments.PasswordMergeRequest) request).code;
            JSONObject contact = account("phone", address);
            JSONObject into = contact == null || !contact.has("mergeInto") ? null : account("phone", contact.getString("mergeInto"));
            if (request instanceof payments.SubmitRequest) {
                payments.ProfileResult checked = new payments.ProfileResult();
                checked.status = into != null && contact.getString("code").equals(code) ? payments.ProfileStatus.SUCCEEDED : payments.ProfileStatus.FAILED;
                checked.requiresPassword = into != null && into.has("password");
                return checked;
            }
            String email = request instanceof payments.MergeRequest ? ((payments.MergeRequest) request).email : ((payments.PasswordMergeRequest) request).email;
            String password = request instanceof payments.PasswordMergeRequest ? ((payments.PasswordMergeRequest) request).password : null;
            app.model2.VerificationResult merged = new app.model2.VerificationResult();
            if (into == null || !contact.getString("code").equals(code)) {
                merged.error = app.model2.VerificationError.INVALID_CODE;
            } else if (email == null) {
                merged.error = app.model2.VerificationError.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
            } else if (!email.equals(into.getJSONObject("info").optString("email")) || (into.has("password") && !into.getString("password").equals(password))) {
                merged.error = app.model2.VerificationError.REQUEST_FAILED;
            } else {
                contact.put("merged", true);
                merged.error = app.model2.VerificationError.UPDATED;
            }
            return merged;
        }

        /** The account's documents that were given (uploaded, or approved), each as its upload (145: its id and status). */
        private void sendUploads(WebSocket webSocket, JSONObject account) throws IOException, JSONException {
            JSONArray documents = account.optJSONArray("documents");
            for (int i = 0; documents != null && i < documents.length(); i++) {
                JSONObject document = documents.getJSONObject(i);
                if (document.has("status")) {
                    payments.TransactionUpdate upload = new payments.TransactionUpdate();
                    upload.id = document.getString("id");
                    upload.status = document.getString("status");
                    send(webSocket, upload);
                }
            }
        }

        /** A document's photo the driver gave: kept on the account's document (given, so completed), and its upload sent and answered. */
        private Message keepDocument(WebSocket webSocket, JSONObject account, app.payments.DocumentItem given) throws IOException, JSONException {
            JSONArray documents = account.optJSONArray("documents");
            for (int i = 0; documents != null && i < documents.length(); i++) {
                JSONObject document = documents.getJSONObject(i);
                if (document.getString("id").equals(given.id)) {
                    document.put("image", given.image).put("status", "UPLOADED");
                    payments.TransactionUpdate upload = new payments.TransactionUpdate();
                    upload.id = given.id;
                    upload.status = "UPLOADED";
                    send(webSocket, upload);
                    return upload;
                }
            }
            return error("NotFound", "The account has no such document.");
        }

        /** The status the account keeps (one a session set before), as the driver's mode (610). */
        private void sendStatus(WebSocket webSocket, JSONObject account) throws IOException, JSONException {
            if (account.has("status")) {
                app.model2.OrderModeMessage mode = new app.model2.OrderModeMessage();
                mode.mode = app.model2.DriverStatus.valueOf(account.getString("status"));
                send(webSocket, mode);
            }
        }

        /**
         * The signed-in driver's status, changed: kept on the account and pushed as the driver's mode (610), answered
         * with the request; a driver the account blocks from going online is refused with the block (reason, until).
         */
        private Message status(WebSocket webSocket, model.StatusRequest request) throws IOException, JSONException {
            if (signedIn == null) {
                return error("AuthAccessDenied", "Not signed in.");
            }
            JSONObject block = signedIn.optJSONObject("statusBlock");
            if (block != null && request.status != app.model2.DriverStatus.OFFLINE) {
                app.payments.CancellationInfo refused = new app.payments.CancellationInfo();
                refused.until = block.getLong("until");
                refused.reason = block.has("reason") ? app.payments.CancellationReason.valueOf(block.getString("reason")) : null;
                return refused;
            }
            signedIn.put("status", request.status.name());
            sendStatus(webSocket, signedIn);
            rides.status(webSocket, signedIn.getString("phone"), request.status);
            return request;
        }
    }

    /** The account's wallet (its transactions, in its settings' currency); one with none yet starts empty. */
    private static JSONObject wallet(JSONObject account) throws JSONException {
        if (!account.has("wallet")) {
            account.put("wallet", new JSONObject().put("currency", account.getJSONObject("settings").getString("currency")).put("transactions", new JSONArray()));
        }
        return account.getJSONObject("wallet");
    }

    /** The generation of the account's newest transactions (0 with none). */
    private static long latestGeneration(JSONObject account) throws JSONException {
        JSONArray items = wallet(account).getJSONArray("transactions");
        long latest = 0;
        for (int i = 0; i < items.length(); i++) {
            latest = Math.max(latest, items.getJSONObject(i).getLong("generation"));
        }
        return latest;
    }

    /** The account's transactions of one generation, each with the balance it left (the sum of the wallet's transactions up to it). */
    private static TransactionsMessage transactions(JSONObject account, long generation) throws JSONException {
        JSONObject wallet = wallet(account);
        JSONArray items = wallet.getJSONArray("transactions");
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new java.util.ArrayList();
        long balance = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            balance += "CREDIT".equals(item.getString("direction")) ? item.getLong("amount") : -item.getLong("amount");
            if (item.getLong("generation") == generation) {
                Transaction transaction = new Transaction();
                transaction.id = new ChatId(item.getString("id"));
                transaction.generation = generation;
                transaction.position = balance;
                transaction.timestamp = CurrencyCode.valueOf(wallet.getString("currency"));
                transaction.amount = item.getLong("amount");
                transaction.currency = transaction.timestamp;
                transaction.category = item.has("category") ? TransactionCategory.valueOf(item.getString("category")) : null;
                transaction.direction = TransactionSide.valueOf(item.getString("direction"));
                transaction.time = item.getLong("time");
                transaction.note = item.optString("note", null);
                message.transactions.add(transaction);
            }
        }
        return message;
    }

    /** The accounts whose phone is the one searched for (a search with no phone finds none). */
    private RecipientsMessage recipients(String phone) throws JSONException {
        RecipientsMessage found = new RecipientsMessage();
        JSONObject account = phone == null ? null : account("phone", phone);
        if (account != null) {
            ContactInfo contact = new ContactInfo();
            contact.id = new ChatId(account.getString("userId"));
            contact.name = account.getJSONObject("info").optString("fullName", null);
            contact.phoneNumber = account.getString("phone");
            found.recipients.add(contact);
        }
        return found;
    }

    /**
     * Moves the amount from the sender's wallet to the recipient's: refused (an ApiError) for an
     * amount that is not positive or not in the wallet's currency, an unknown recipient or the
     * sender, or a balance below the amount. Both wallets get the transaction in their newest
     * generation, and each signed-in connection of the two accounts is sent it; the sender's is the answer.
     */
    private Message transfer(JSONObject sender, TransferRequest request) throws IOException, JSONException {
        JSONObject recipient = request.chatId == null ? null : account("userId", request.chatId.value);
        synchronized (accounts) {
            String currency = wallet(sender).getString("currency");
            Long amount = request.amount == null ? null : request.amount.amount;
            if (amount == null || amount <= 0 || request.amount.currency == null || !request.amount.currency.name().equals(currency)) {
                return error("InvalidAmount", "The amount must be above zero, in " + currency + ".");
            }
            if (recipient == null || recipient == sender || !currency.equals(wallet(recipient).getString("currency"))) {
                return error("NoRecipient", "No driver wallet can take this transfer.");
            }
            if (balance(sender) < amount) {
                return error("InsufficientFunds", "The balance is below the amount.");
            }
            String id = UUID.randomUUID().toString();
            Transaction sent = record(sender, id + "-out", amount, "DEBIT", request.note, null);
            record(recipient, id + "-in", amount, "CREDIT", request.note, null);
            return sent;
        }
    }

    /** Whether the account may take a ride: its wallet's balance is not below the least its wallet names (minimum; none: any). */
    private static boolean creditworthy(JSONObject account) throws JSONException {
        return !wallet(account).has("minimum") || balance(account) >= wallet(account).getLong("minimum");
    }

    /** The balance of the account's wallet: its credits less its debits. */
    private static long balance(JSONObject account) throws JSONException {
        JSONArray items = wallet(account).getJSONArray("transactions");
        long balance = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            balance += "CREDIT".equals(item.getString("direction")) ? item.getLong("amount") : -item.getLong("amount");
        }
        return balance;
    }

    /** Adds a transfer's or top-up's transaction (of the category, if any) to the account's newest generation and sends it to the account's connections. */
    private Transaction record(JSONObject account, String id, long amount, String direction, String note, String category) throws IOException, JSONException {
        long generation = Math.max(1, latestGeneration(account));
        wallet(account).getJSONArray("transactions").put(new JSONObject().put("id", id).put("generation", generation)
                .put("amount", amount).put("direction", direction).put("time", System.currentTimeMillis()).putOpt("note", note).putOpt("category", category));
        TransactionsMessage all = transactions(account, generation);
        Transaction added = (Transaction) all.transactions.get(all.transactions.size() - 1);
        TransactionsMessage update = new TransactionsMessage();
        update.transactions = new java.util.ArrayList(java.util.List.of(added));
        for (WebSocket connection : online.getOrDefault(account.getString("userId"), java.util.Set.of())) {
            send(connection, update);
        }
        return added;
    }

    private static ProfileHolder profile(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("profile");
        ProfileHolder profile = new ProfileHolder(new java.util.ArrayList());
        profile.driverType = DriverType.valueOf(data.optString("driverType", "REGULAR"));
        profile.countryCode = data.optString("countryCode", null);
        profile.currencyCode = data.optString("currencyCode", null);
        profile.companyName = data.optString("companyName", null);
        profile.permitRequired = data.optBoolean("permitRequired");
        profile.plateNumberRequired = data.optBoolean("plateNumberRequired");
        profile.onboarded = data.optBoolean("onboarded");
        profile.transferAllowed = data.optBoolean("transferAllowed");
        profile.stripeEnabled = data.optBoolean("stripeEnabled");
        JSONArray payouts = data.optJSONArray("payouts");
        for (int i = 0; payouts != null && i < payouts.length(); i++) {
            JSONObject item = payouts.getJSONObject(i);
            payments.Payment payout = new payments.Payment();
            payout.paymentId = new payments.ResourceId(item.getString("id"));
            payout.referenceId = new payments.ResourceId(account.getString("accountId"));
            payout.authorProfileId = payout.payerProfileId = new payments.ResourceId(account.getString("userId"));
            payout.method = model.PaymentMethod.WALLET;
            payout.paymentStatus = payments.PaymentStatus.valueOf(item.getString("status"));
            payout.requestedAt = item.getLong("requestedAt");
            payout.money = new payments.Money(item.getLong("amount"), CurrencyCode.valueOf(wallet(account).getString("currency")));
            payout.type = payments.ItemType.PAYOUT;
            profile.items.add(payout);
        }
        profile.verified = data.optBoolean("verified");
        profile.currency = CurrencyCode.valueOf(wallet(account).getString("currency"));
        JSONArray channels = data.optJSONArray("channels");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            if (profile.channels == null) profile.channels = new java.util.ArrayList();
            profile.channels.add(new ChatId(channels.getString(i)));
        }
        JSONArray documents = account.optJSONArray("documents");
        for (int i = 0; documents != null && i < documents.length(); i++) {
            JSONObject item = documents.getJSONObject(i);
            app.payments.DocumentItem document = new app.payments.DocumentItem();
            document.id = item.getString("id");
            document.title = item.optString("title", null);
            document.required = item.optBoolean("required");
            document.licenseDocument = item.optBoolean("licenseDocument");
            document.source = item.has("source") ? app.payments.DocumentSource.valueOf(item.getString("source")) : null;
            document.image = item.optString("image", null);
            document.expiresAt = item.optLong("expires");
            if (profile.documents == null) profile.documents = new java.util.ArrayList();
            profile.documents.add(document);
        }
        JSONArray flags = data.optJSONArray("flags");
        for (int i = 0; flags != null && i < flags.length(); i++) {
            if (profile.flags == null) profile.flags = new java.util.ArrayList();
            profile.flags.add(app.model2.FeatureFlag.valueOf(flags.getString(i)));
        }
        return profile;
    }

    private static VehicleInfo vehicle(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("vehicle");
        if (data.length() == 0) {
            return null;
        }
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.model = data.optString("model", null);
        vehicle.plateNumber = data.optString("plateNumber", null);
        vehicle.type = data.has("type") ? VehicleType.valueOf(data.getString("type")) : null;
        vehicle.color = data.optString("color", null);
        vehicle.year = data.has("year") ? data.getInt("year") : null;
        vehicle.passengerNumber = data.has("passengers") ? data.getInt("passengers") : null;
        return vehicle;
    }

    /** The driver's edited vehicle is kept in the account; a vehicle missing a model or plate is not taken. */
    private static void saveVehicle(JSONObject account, VehicleSettingsMessage message) throws JSONException {
        VehicleInfo vehicle = message.settings == null ? null : message.settings.vehicleInfo;
        if (vehicle == null || vehicle.model == null || vehicle.plateNumber == null) {
            return;
        }
        account.put("vehicle", new JSONObject().put("model", vehicle.model).put("plateNumber", vehicle.plateNumber)
                .putOpt("type", vehicle.type == null ? null : vehicle.type.name()).putOpt("color", vehicle.color)
                .putOpt("year", vehicle.year).putOpt("passengers", vehicle.passengerNumber));
    }

    /** The driver's edited licence (its number and the driver's name) is kept in the account; one with no number is not taken. */
    private static void saveLicence(JSONObject account, VehicleSettingsMessage message) throws JSONException {
        if (message.settings != null && message.settings.licenseNumber != null) {
            account.getJSONObject("licence").put("licenseNumber", message.settings.licenseNumber).putOpt("fullName", message.settings.fullName);
        }
    }

    private static AccountRequest accountSettings(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("account");
        AccountRequest settings = new AccountRequest();
        settings.enabled = data.optBoolean("enabled");
        settings.companyCode = data.optString("companyCode", null);
        settings.licenseNumber = data.optString("licenseNumber", null);
        settings.permitNumber = data.optString("permitNumber", null);
        settings.vehicle = vehicle(account);
        JSONArray channels = data.optJSONArray("channelIds");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            if (settings.channelIds == null) settings.channelIds = new java.util.ArrayList();
            settings.channelIds.add(new ChatId(channels.getString(i)));
        }
        return settings;
    }

    private static VehicleSettingsMessage vehicleSettings(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("licence");
        VehicleSettingsMessage message = new VehicleSettingsMessage();
        message.settings = new License();
        message.settings.licenseNumber = data.optString("licenseNumber", null);
        message.settings.fullName = data.optString("fullName", null);
        message.settings.active = data.optBoolean("active");
        message.settings.settings = data.has("rating") ? (float) data.getDouble("rating") : null;
        message.settings.vehicleInfo = vehicle(account);
        message.settings.chatId = new ChatId(account.getString("userId"));
        message.settings.accountInfo = new app.model2.AccountList();
        message.settings.accountInfo.current = new app.model2.Account(account.getString("accountId"), account.getJSONObject("profile").optString("companyName", null));
        return message;
    }

    private static DriverSettingsMessage driverSettings(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("settings");
        DriverSettingsMessage message = new DriverSettingsMessage();
        message.settings = new order.DriverSettings(CurrencyCode.valueOf(data.getString("currency")));
        message.settings.cashPaymentEnabled = data.optBoolean("cashPaymentEnabled");
        message.settings.workingRadius = data.has("workingRadius") ? data.getLong("workingRadius") : null;
        message.settings.minWorkingRadius = data.optLong("minWorkingRadius");
        message.settings.maxWorkingRadius = data.optLong("maxWorkingRadius");
        return message;
    }

    /** The driver's new working radius is kept in the account's settings, within their bounds. */
    private static void saveWorkingRadius(JSONObject account, DriverSettingsMessage message) throws JSONException {
        JSONObject data = account.getJSONObject("settings");
        Long radius = message.settings == null ? null : message.settings.workingRadius;
        if (radius != null && radius >= data.optLong("minWorkingRadius") && radius <= data.optLong("maxWorkingRadius")) {
            data.put("workingRadius", radius);
        }
    }

    /**
     * An order's chat, kept in the account while the server runs: the driver's new messages (the
     * request's entries) are added as far as the account's chat limit of driver messages allows,
     * and the answer is the chat's whole history, with that limit as its meta.
     */
    private static HistoryUpdate chat(JSONObject account, HistoryUpdate request) throws JSONException {
        if (!account.has("chats")) {
            account.put("chats", new JSONObject());
        }
        JSONObject chats = account.getJSONObject("chats");
        if (!chats.has(request.chatId.value)) {
            chats.put(request.chatId.value, new JSONArray());
        }
        JSONArray chat = chats.getJSONArray(request.chatId.value);
        int limit = account.getJSONObject("chat").getInt("messageLimit");
        for (Object entry : request.entries == null ? java.util.Collections.emptyList() : request.entries) {
            ChatMessage message = (ChatMessage) entry;
            if (driverMessages(chat) < limit && message.text != null && !message.text.trim().isEmpty()) {
                chat.put(new JSONObject().put("time", message.time).put("text", message.text).put("recipient", message.recipient.value));
            }
        }
        java.util.List<Object> entries = new java.util.ArrayList<>();
        for (int i = 0; i < chat.length(); i++) {
            JSONObject kept = chat.getJSONObject(i);
            ChatMessage message = new ChatMessage(kept.getLong("time"), kept.getString("text"), request.chatId, new ChatId(kept.getString("recipient")), 1);
            // The driver's (to the customer), else the other party's.
            message.kind = ChatId.CUSTOMER.value.equals(kept.getString("recipient")) ? 2 : 1;
            entries.add(message);
        }
        return new HistoryUpdate(request.chatId, limit, entries);
    }

    /** The messages of the chat the driver wrote (those for the customer). */
    private static int driverMessages(JSONArray chat) throws JSONException {
        int count = 0;
        for (int i = 0; i < chat.length(); i++) {
            if (ChatId.CUSTOMER.value.equals(chat.getJSONObject(i).getString("recipient"))) {
                count++;
            }
        }
        return count;
    }

    /**
     * The rider of one of the driver's rides wrote to them (the ride's riderMessage): the message is kept in the chat of
     * the ride of the account signed in on the connection, whose history the connection is sent.
     */
    private void riderWrote(WebSocket webSocket, JSONObject ride) {
        try {
            for (int a = 0; a < accounts.length(); a++) {
                JSONObject account = accounts.getJSONObject(a);
                if (online.getOrDefault(account.getString("userId"), java.util.Set.of()).contains(webSocket)) {
                    HistoryUpdate history = new HistoryUpdate(new ChatId(ride.getString("id")), null, null);
                    chat(account, history);
                    account.getJSONObject("chats").getJSONArray(history.chatId.value).put(new JSONObject().put("time", System.currentTimeMillis())
                            .put("text", ride.getJSONObject("riderMessage").getString("text")).put("recipient", account.getString("userId")));
                    send(webSocket, chat(account, history));
                }
            }
        } catch (IOException | JSONException gone) {
            // The driver's connection is gone: the rider's message waits for no one.
        }
    }

    /** Whether the account's cancellations are at the most its level allows (its level programme): the driver is warned before cancelling. */
    private static boolean cancelsMany(JSONObject account) throws JSONException {
        JSONObject ladder = account.optJSONObject("ladder");
        JSONArray levels = ladder == null ? null : ladder.getJSONArray("levels");
        for (int i = 0; levels != null && i < levels.length(); i++) {
            JSONObject level = levels.getJSONObject(i);
            if (level.getInt("level") == ladder.optInt("level") && level.has("cancellation")) {
                return ladder.optDouble("cancellation", 0) >= level.getDouble("cancellation");
            }
        }
        return false;
    }

    /** The topics the driver may give feedback on, as the account's data lists them. */
    private static FeedbackMessage feedbackRequest(JSONObject account) throws JSONException {
        FeedbackMessage request = new FeedbackMessage();
        JSONArray topics = account.optJSONArray("feedbackTopics");
        for (int i = 0; topics != null && i < topics.length(); i++) {
            request.topics.add(topics.getString(i));
        }
        return request;
    }

    /** The driver's feedback (its topic and text) is kept in the account while the server runs. */
    private static void keepFeedback(JSONObject account, FeedbackMessage feedback) throws JSONException {
        if (!account.has("feedback")) {
            account.put("feedback", new JSONArray());
        }
        account.getJSONArray("feedback").put(new JSONObject().put("topic", feedback.topic).put("text", feedback.text));
    }

    /** The newest page of the notices the account's data holds for the driver (older ones when asked for). */
    private void sendNotifications(WebSocket webSocket, JSONObject account) throws IOException, JSONException {
        JSONArray notices = account.optJSONArray("notifications");
        int count = notices == null ? 0 : notices.length();
        sendNotices(webSocket, account, Math.max(0, count - NOTICE_PAGE), count);
    }

    /** The notices a page sends at most. */
    private static final int NOTICE_PAGE = 5;
    /** When this server started: the notices (listed oldest first, a minute apart) were sent up to then. */
    private final long startedAt = System.currentTimeMillis();

    /** The account's notices from (its index) to (not included), each as a NotificationMessage with when it was sent. */
    private void sendNotices(WebSocket webSocket, JSONObject account, int from, int to) throws IOException, JSONException {
        JSONArray notices = account.optJSONArray("notifications");
        for (int i = from; notices != null && i < to; i++) {
            NotificationMessage notice = new NotificationMessage();
            notice.type = NotificationMessage.Type.valueOf(notices.getJSONObject(i).getString("type"));
            notice.payload = notices.getJSONObject(i).getString("text");
            notice.time = startedAt - (notices.length() - 1 - i) * 60_000L;
            send(webSocket, notice);
        }
    }

    /** The cards the account's data keeps for its wallet, each as a CreditCardInfo (160): its id, name, kind, status and minimum payment. */
    private static void sendCards(WebSocket webSocket, JSONObject account) throws IOException, JSONException {
        JSONArray cards = account.optJSONArray("cards");
        for (int i = 0; cards != null && i < cards.length(); i++) {
            JSONObject data = cards.getJSONObject(i);
            payments.CreditCardInfo card = new payments.CreditCardInfo();
            card.cardId = new payments.ResourceId(data.getString("id"));
            card.status = payments.CardStatus.valueOf(data.getString("status"));
            card.isDefault = i == 0;
            card.displayName = data.getString("name");
            card.type = payments.CardType.valueOf(data.getString("type"));
            card.paymentGatewayId = new payments.ResourceId(data.getString("gateway"));
            card.createdAt = data.getLong("created");
            card.minimumPaymentAmount = new payments.Money(data.getLong("minimum"), CurrencyCode.valueOf(wallet(account).getString("currency")));
            send(webSocket, card);
        }
    }

    /** The account's subscription: on or off, when it expires (the main plan's time left is what is left until then), its bonus days and renewal price. */
    private static app.model2.RideInfo subscription(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("subscription");
        app.model2.RideInfo plans = new app.model2.RideInfo();
        plans.enabled = data.optBoolean("enabled");
        plans.expiresAt = data.getLong("expiresAt");
        plans.bonusDays = data.has("bonusDays") ? data.getInt("bonusDays") : null;
        plans.mainPlan = new app.model2.RequestParams();
        plans.mainPlan.remainingMillis = Math.max(0, plans.expiresAt - System.currentTimeMillis());
        if (data.has("renewalPrice")) {
            plans.mainPlan.amount = new payments.LocationRequest(data.getLong("renewalPrice"), CurrencyCode.valueOf(wallet(account).getString("currency")));
        }
        if (data.has("extraPlan")) {
            // An extra plan beside the main one: its count (the extra orders it gives), until the plan's end.
            plans.extraPlan = new app.model2.RequestParams();
            plans.extraPlan.remainingMillis = plans.mainPlan.remainingMillis;
            plans.extraPlan.count = data.getJSONObject("extraPlan").getInt("count");
        }
        return plans;
    }

    /** The account's level programme: its levels (a requirement the data leaves out is not required), the driver's level and figures. */
    private static app.subscriptions.Subscriptions ladder(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("ladder");
        app.subscriptions.Subscriptions ladder = new app.subscriptions.Subscriptions();
        ladder.currentLevel = data.has("level") ? data.getInt("level") : null;
        ladder.since = data.optLong("since");
        ladder.validUntil = data.optLong("validUntil");
        ladder.rating = (float) data.optDouble("rating", 0);
        ladder.tripCount = data.optInt("trips");
        ladder.activeMillis = data.optLong("activeMillis");
        ladder.acceptance = (float) data.optDouble("acceptance", 0);
        ladder.cancellation = data.optDouble("cancellation", 0);
        ladder.position = data.has("position") ? data.getInt("position") : null;
        JSONArray levels = data.getJSONArray("levels");
        for (int i = 0; i < levels.length(); i++) {
            JSONObject item = levels.getJSONObject(i);
            app.stats.ItemValue level = new app.stats.ItemValue();
            level.level = item.getInt("level");
            level.requiredRating = item.optDouble("rating", -1);
            level.requiredTrips = item.optInt("trips", -1);
            level.requiredActiveTime = item.optInt("activeTime", -1);
            level.requiredAcceptance = (float) item.optDouble("acceptance", 0);
            level.maxCancellation = item.optDouble("cancellation", -1);
            level.fee = item.optInt("fee");
            ladder.levels.add(level);
        }
        return ladder;
    }

    /** A card the app sends back as DELETED leaves the account's cards; answered with the card as sent. */
    private static payments.CreditCardInfo keepCard(JSONObject account, payments.CreditCardInfo card) throws JSONException {
        JSONArray cards = account.optJSONArray("cards");
        for (int i = cards == null ? -1 : cards.length() - 1; i >= 0 && card.status == payments.CardStatus.DELETED; i--) {
            if (cards.getJSONObject(i).getString("id").equals(card.cardId.value)) {
                cards.remove(i);
            }
        }
        return card;
    }

    /** The account's promos of the types asked for, each a banner with its placement and image. */
    private static api.BannerList promos(JSONObject account, model.PromoRequest request) throws JSONException {
        api.BannerList banners = new api.BannerList(new java.util.ArrayList<>());
        JSONArray promos = account.optJSONArray("promos");
        for (int i = 0; promos != null && i < promos.length(); i++) {
            JSONObject promo = promos.getJSONObject(i);
            if (request.items != null && request.items.contains(model.PromoType.valueOf(promo.getString("type")))) {
                banners.banners.add(new api.Banner(api.BannerPlacement.valueOf(promo.getString("type")), promo.getString("image")));
            }
        }
        return banners;
    }

    private static AccountInfo accountInfo(JSONObject account) throws JSONException {
        JSONObject data = account.getJSONObject("info");
        AccountInfo info = new AccountInfo();
        info.fullName = data.optString("fullName", null);
        info.email = data.optString("email", null);
        info.imageUrl = data.isNull("imageUrl") ? null : data.getString("imageUrl");
        info.phone = account.getString("phone");
        return info;
    }
}
