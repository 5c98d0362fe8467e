/*
 * Packs many small callbacks into one object: an int kind chosen at construction picks the branch,
 * and target holds the object that branch works on, cast to the type it expects. The same class
 * serves as consumer (accept), mapping function (apply), row binder (d), component factory (f) and
 * predicate (test); each method switches on kind, and a kind it does not list goes to that
 * method's default branch. Branches cover per-chat timestamp tracking, presenter commands, DNS
 * response parsing, transactional fee computation, driver settings rows and reactive loading
 * chains.
 */
package app.sync;

import api.Api;
import app.booking.BookingResponse;
import app.cancellation.CancellationHandler;
import app.commands.OrderCommandMessage;
import app.commands.ImageEvent;
import app.commands.OrderCommand;
import app.commands.ProviderCommand;
import app.commands.SubscriptionInfo;
import app.commands.SubscriptionInfoEvent;
import app.commands.SubscriptionsEvent;

import app.core.BatchLoader;
import app.core.DispatchingTask;
import app.core.PaymentGateway;
import app.core.StatusUpdater;


import app.dns.Answer;
import app.dns.DnsClient;
import dnsmessage.DnsResponse;
import app.dns.Question;
import app.dns.RecordType;
import dnsrecords.DnsRecord;
import app.dns.records.QuestionEntry;

import app.driversettings.DriverSettingsItem;

import app.form.CardDetails;

import app.functions.MappingFunction;

import app.holders.SettingsItemHolder;

import app.icons.IconProvider;

import app.items.TripChange;

import app.logging.Logger;

import app.map.MapPresenter;

import app.mapping.EntryMapper;
import app.mapping.TimestampedEntryMapper;

import app.model2.BookingDraft;
import app.model2.EntryBatch;
import payments.FeeRate;
import app.model2.FeeSchedule;
import payments.ChargeKind;
import app.model2.Order;
import app.model2.OrderPayment;
import payments.PaymentStatus;
import app.model2.RequiredFields;
import app.model2.TimestampedBatch;
import app.model2.TimestampedEntry;
import app.model2.Trip;
import app.model2.TripUpdate;

import repository.ApiRepository;

import app.presenter.BasePresenter;

import app.order.OrderRef;
import app.order.OrderView;
import app.order.OrderWatcher;

import app.presenter.ExitPresenter;
import app.presenter.PromoFloatingButtonPresenter;
import app.presenter.PickupTimeLoader;
import app.presenter.OnboardingPresenter;
import app.presenter.TripPresenter;

import app.repository.ApiCall;
import settings.Settings2;

import app.result.KeyedList;

import session.SessionManager;

import app.settings.DriverSettingsBinder;

import app.storage.LocalStore;

import app.store.StoreFunction;

import app.subscriptions.Subscriptions;

import app.tasks.ChatBatchLoader;
import app.tasks.ChatFetcher;
import app.tasks.ChatLoader;
import app.tasks.ChatResolver;

import core.SelectorFunction;

import commonutil.TextUtils2;
import app.util.ValuePair;

import app.widget.IconView;
import app.widget.TextLabel;

import Q6.q_2;

import payments.ChatId;
import payments.LatLng2;
import payments.LocationRequest;
import payments.RefreshableValue;

import W8.s_2;

import app.dispatch5.S_2;
import app.dispatch5.U_2;
import app.dispatch5.r_2;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import reactive.F_2;

public final class SwitchDispatcher implements ej.h_2, ej.f_2, ej.i_2, Li.b_2, q6.d_2, Ba.c_2 {

    /**
     * Branch selector shared by all entry points; the constructors set it to 6, to 20, or to a
     * value the caller passes.
     */
    public final int kind;
    /**
     * The object each branch reads from or calls, stored untyped and cast to the branch's expected
     * type only when that branch runs.
     */
    public final Object target;

    /**
     * Always builds kind 6 with the first draft as target; the session manager and the second
     * draft are not kept.
     */
    public SwitchDispatcher(SessionManager sessionManager,
                     BookingDraft draft,
                     BookingDraft otherDraft) {
        this.kind = 6;
        this.target = draft;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                TimestampTracker tracker = (TimestampTracker) this.target;
                TimestampedBatch batch = (TimestampedBatch) obj;
                // The map belongs to the tracker and is updated in place, so it keeps the newest
                // updatedAt seen per chat across all batches passed here.
                HashMap<ChatId, Long> maxByKey = tracker.maxByKey;
                // A batch with null entries leaves the map untouched, so no key is created for it.
                if (batch.entries != null) {
                    ChatId key = batch.key;
                    // Starts from the stored maximum, or 0 for a new key, so older entries never
                    // lower it. Example: stored 500 with entries 300 and 700 gives 700; entries
                    // 100 and 200 keep 500.
                    long latest = maxByKey.getOrDefault(key, 0L);
                    List entries = batch.entries;
                    for (Iterator iterator = (entries == null ? Collections.EMPTY_LIST : entries).iterator(); iterator.hasNext();) {
                        TimestampedEntry entry = (TimestampedEntry) iterator.next();
                        if (entry.updatedAt > latest) {
                            latest = entry.updatedAt;
                        }
                    }
                    // Written even when unchanged, so a new key gets an entry after any batch with
                    // a non-null list, with 0 for an empty list.
                    maxByKey.put(key, latest);
                }
                return;
            }
            case 3: {
                CancellationHandler handler = (CancellationHandler) this.target;
                Throwable error = (Throwable) obj;
                ((Logger) handler.logger).report(error);
                ((Consumer) handler.events).accept(new OrderCommandMessage(OrderCommand.NOTIFY_CANCELLATION_ERROR, null));
                // Logs the error first, then sends a cancellation-error command with no payload to
                // the handler's event consumer.
                return;
            }
            case 9: {
                StatusUpdater updater = (StatusUpdater) this.target;
                Throwable error = (Throwable) obj;
                ((Logger) updater.logger).error("Update status Failed.", error);
                return;
            }
            case 17: {
                q_2 inAppMessaging = (q_2) this.target;
                e7.l triggered = (e7.l) obj;
                FirebaseInAppMessagingDisplay display = inAppMessaging.d;
                // Nothing is shown while no display is attached to the target.
                if (display != null) {
                    e7.h_2 message = triggered.a;
                    Ne.e_2 factory = inAppMessaging.b;
                    String id = triggered.b;
                    // The listener is built from the seven fields held by the factory plus the
                    // message and the trigger's id string.
                    display.displayMessage(message,
                            new a7.l((r_2) factory.a, (d7.a_2) factory.b, (U_2) factory.c, (S_2) factory.d, (e7.b_2) factory.e,
                            (a7.D_2) factory.f, (s_2) factory.g, message, id));
                }
                return;
            }
            case 22:
                ((TripPresenter) this.target).onTripChanged((TripChange) obj);
                return;
            case 23: {
                BasePresenter presenter = (PromoFloatingButtonPresenter) this.target;
                Optional optional = (Optional) obj;
                // An empty Optional or a null image string posts nothing.
                if (optional.isPresent()) {
                    String image = (String) optional.get();
                    if (image != null) {
                        presenter.postCommandWithData(ImageEvent.SHOW_IMAGE, image);
                    }
                }
                return;
            }
            case 25: {
                // Kinds 25 and 26 share the onboarding presenter as target; one posts the
                // subscriptions, the other the provider collection.
                BasePresenter presenter = (OnboardingPresenter) this.target;
                Subscriptions subscriptions = (Subscriptions) obj;
                presenter.postCommandWithData(SubscriptionsEvent.SET_SUBSCRIPTIONS, subscriptions);
                return;
            }
            case 26: {
                BasePresenter presenter = (OnboardingPresenter) this.target;
                Collection providers = (Collection) obj;
                presenter.postCommandWithData(ProviderCommand.SHOW_PROVIDERS, providers);
                return;
            }
            case 27:
                ((MapPresenter) this.target).showLocation((LatLng2) obj);
                return;
            case 28: {
                PickupTimeLoader loader = (PickupTimeLoader) this.target;
                Optional optional = (Optional) obj;
                BasePresenter presenter = loader.presenter;
                // Unlike kind 23, an empty Optional still posts, sending a null pickup time.
                String pickupTime = (String) optional.orElse(null);
                presenter.postCommandWithData(OrderCommand.SET_PICKUP_TIME, pickupTime);
                return;
            }
            // Any kind not listed above lands here and treats target as an ExitPresenter.
            default: {
                BasePresenter presenter = (ExitPresenter) this.target;
                SubscriptionInfo info = (SubscriptionInfo) obj;
                presenter.postCommandWithData(SubscriptionInfoEvent.SHOW_SUBSCRIPTION_INFO, info);
                return;
            }
        }
    }

    @Override
    public Object apply(Object upstreamValue) {
        switch (this.kind) {
            case 0: {
                // Maps each item with a MappingFunction of kind 7 and keeps the batch's chat key
                // beside the mapped list; kind 2 below does the same for timestamped entries with
                // kind 8.
                EntryMapper mapper = (EntryMapper) this.target;
                EntryBatch batch = (EntryBatch) upstreamValue;
                ChatId key = batch.key;
                ArrayList list = TextUtils2.mapList(batch.items, new MappingFunction(mapper, 7));
                return new KeyedList(key, list);
            }
            case 2: {
                TimestampedEntryMapper mapper = (TimestampedEntryMapper) this.target;
                TimestampedBatch batch = (TimestampedBatch) upstreamValue;
                ChatId key = batch.key;
                ArrayList list = TextUtils2.mapList(batch.entries, new MappingFunction(mapper, 8));
                return new KeyedList(key, list);
            }
            case 4: {
                DnsClient client = (DnsClient) this.target;
                byte[] responseData = (byte[]) upstreamValue;
                // Record types are looked up by their 16-bit type code; answers and questions
                // whose code is absent from this map are dropped.
                ConcurrentHashMap recordTypes = client.recordTypes;

                // 12-byte header, then the question records and the answer records
                requireAvailable(responseData, 0, 12);
                byte idHigh = responseData[0];
                byte idLow = responseData[1];
                // QR is the top bit of byte 2; the shift sign-extends negative bytes, so & 1 keeps
                // just that bit, giving 1 for any byte from 0x80 up.
                byte qrFlag = (byte) (responseData[2] >> 7 & 1);
                byte flags = responseData[3];
                // Byte 3 holds the Z bits (4 to 6) and the response code (low four bits). Example:
                // 0x83 gives Z 0 and code 3.
                byte zFlag = (byte) (flags >> 4 & 7);
                byte responseCode = (byte) (flags & 0xf);
                // Counts are big-endian 16-bit values; masking with 0xff stops sign extension, so
                // bytes 0x01 0x02 give 258. Values above 32767 turn negative in the short cast,
                // which the range check below rejects.
                short questionCount = (short) ((responseData[4] & 0xff) << 8 | responseData[5] & 0xff);
                short answerCount = (short) ((responseData[6] & 0xff) << 8 | responseData[7] & 0xff);
                byte nsCountHigh = responseData[8];
                byte nsCountLow = responseData[9];
                byte arCountHigh = responseData[10];
                byte arCountLow = responseData[11];

                if (qrFlag != 1) {
                    throw new IllegalStateException("QR param != 1 in response, invalid.");
                }

                if (zFlag != 0) {
                    throw new IllegalStateException("Z param should always be 0 in response, invalid.");
                }

                if (questionCount < 0 || answerCount < 0) {
                    throw new IllegalStateException("Record count out of range in response, invalid.");
                }

                final Question[] questions = new Question[questionCount];
                // Parsing starts right after the 12-byte header, and currPos always points at the
                // next unread record.
                int currPos = 12;

                for (short i = 0; i < questionCount; i++) {
                    requireAvailable(responseData, currPos, 1);
                    // readName yields the name bytes and, as second, an Integer that is added to
                    // currPos to reach the fixed fields after the name.
                    ValuePair name = DnsClient.readName(responseData, currPos);
                    byte[] nameBytes = (byte[]) name.first;
                    int pos = ((Integer) name.second).intValue() + currPos;
                    // A question has 4 fixed bytes after its name, type then class; only the name
                    // and type go into the Question.
                    requireAvailable(responseData, pos, 4);
                    short type = (short) ((responseData[pos] & 0xff) << 8 | responseData[pos + 1] & 0xff);
                    byte classHigh = responseData[pos + 2];
                    byte classLow = responseData[pos + 3];
                    questions[i] = new Question(nameBytes, type);
                    currPos = pos + 4;
                }

                final Answer[] answers = new Answer[answerCount];
                for (short i = 0; i < answerCount; i++) {
                    requireAvailable(responseData, currPos, 1);
                    ValuePair name = DnsClient.readName(responseData, currPos);
                    byte[] nameBytes = (byte[]) name.first;
                    int pos = ((Integer) name.second).intValue() + currPos;
                    // Each answer has 10 fixed bytes after its name: type (2), class (2), TTL (4)
                    // and data length (2).
                    requireAvailable(responseData, pos, 10);
                    short type = (short) ((responseData[pos] & 0xff) << 8 | responseData[pos + 1] & 0xff);
                    byte classHigh = responseData[pos + 2];
                    byte classLow = responseData[pos + 3];
                    int ttl = (responseData[pos + 4] & 0xff) << 24 | (responseData[pos + 5] & 0xff) << 16
                            | (responseData[pos + 6] & 0xff) << 8 | responseData[pos + 7] & 0xff;
                    int dataLength = (responseData[pos + 8] & 0xff) << 8 | responseData[pos + 9] & 0xff;
                    int dataStart = pos + 10;
                    // The declared data length is checked against the buffer before copying, so a
                    // length running past the end throws the truncated-response error.
                    requireAvailable(responseData, dataStart, dataLength);
                    byte[] data = new byte[dataLength];
                    System.arraycopy(responseData, dataStart, data, 0, dataLength);
                    answers[i] = new Answer(nameBytes, type, ttl, data);
                    // The next record starts right after this record's data.
                    currPos = dataLength + dataStart;
                }

                final ArrayList<QuestionEntry> resolvedQuestions = new ArrayList<>();
                for (int i = 0; i < questionCount; i++) {
                    final Question question = questions[i];
                    final RecordType recordType = (RecordType) recordTypes.get(question.type);
                    if (recordType != null) {
                        resolvedQuestions.add(new QuestionEntry(new String(question.name), recordType));
                    }
                }

                final ArrayList<DnsRecord> resolvedAnswers = new ArrayList<>();
                for (int i = 0; i < answerCount; i++) {
                    final Answer answer = answers[i];
                    final RecordType recordType = (RecordType) recordTypes.get(answer.type);
                    if (recordType != null) {
                        // Each answer of a known type goes through that type's parser; a null
                        // result is skipped, so records the parser rejects never reach the list.
                        final DnsRecord record = recordType.parser.parse(new String((byte[]) answer.name), answer.ttl, (byte[]) answer.data);
                        if (record != null) {
                            resolvedAnswers.add(record);
                        }
                    }
                }

                // Maps the response code to the result status
                int status;
                // Codes 0, 1, 3, 4 and 5 map to statuses 1, 2, 4, 5 and 6; code 2 and every other
                // code map to 3. Example: flags byte 0x83 gives code 3 and status 4.
                switch (responseCode) {
                    case 0:
                        status = 1;
                        break;
                    case 1:
                        status = 2;
                        break;
                    case 3:
                        status = 4;
                        break;
                    case 4:
                        status = 5;
                        break;
                    case 5:
                        status = 6;
                        break;
                    default:
                        status = 3;
                        break;
                }

                return new DnsResponse(status, resolvedQuestions, resolvedAnswers);
            }
            case 6: {
                BookingDraft draft = (BookingDraft) this.target;
                TextUtils2.mapList(((BookingResponse) upstreamValue).items, new SelectorFunction(28));
                String draftId = draft.draftId;
                throw null;
            }
            case 7: {
                // With an AccountUpdate as target, upstream is a PaymentOptions and the result is
                // a CachedPaymentMethod for that account; any other target is treated as an Order.
                if (this.target instanceof app.model2.AccountUpdate) return new methods.CachedPaymentMethod(((app.model2.AccountUpdate) this.target).accountId, (List) ((linking.PaymentOptions) upstreamValue).types);
                Order order = (Order) this.target;
                // The pair is read as the kind 8 branch builds it: list first, map second.
                ValuePair pair = (ValuePair) upstreamValue;
                OrderPayment payment = order.payment;
                // A null payment gives null details instead of failing.
                return new OrderView(order.id, order.number, (List) pair.first, (Map) pair.second, payment != null ? payment.details : null);
            }
            case 8: {
                Map map = (Map) this.target;
                List list = (List) upstreamValue;
                // Pairs the upstream list with the map fixed at construction, list first.
                return new ValuePair(list, map);
            }
            case 10: {
                BatchLoader loader = (BatchLoader) this.target;
                Collection ids = (HashSet) upstreamValue;
                bj.a_2 completable;
                // An empty id set never touches the chat loader's store; otherwise the ids are fed
                // through a StoreFunction of kind 16 on that store.
                if (!ids.isEmpty()) {
                    ChatBatchLoader chatLoader = (ChatBatchLoader) loader.chatLoader;
                    bj.m_2 observable = bj.m_2.o(ids);
                    LocalStore store = chatLoader.store;
                    StoreFunction function = new StoreFunction(store, 16);
                    completable = y3.m_2.A(new F_2(observable, function));
                } else {
                    completable = y3.m_2.A(kj.j_2.a);
                }
                return completable;
            }
            case 11: {
                Settings2 source = (Settings2) this.target;
                RefreshableValue result = (RefreshableValue) upstreamValue;
                bj.h_2 single;
                // Only a value flagged needsRefresh calls the repository refresh, with ApiCall
                // kinds 0 and 1 on the same api; otherwise the current value is returned as is.
                if (result.needsRefresh) {
                    ApiRepository repository = (ApiRepository) ((com.google.android.material.datepicker.h_2) source.provider).b;
                    Api api = repository.api;
                    bj.a_2 completable = repository.refresh(new ApiCall(api, 0), new ApiCall(api, 1));
                    if (completable instanceof mj.s_2) {
                        mj.s_2 scalar = (mj.s_2) completable;
                        single = y3.m_2.C(new mj.r_2(scalar.a));
                    } else {
                        single = y3.m_2.C(new mj.f_2(completable, 4));
                    }
                } else {
                    single = bj.h_2.j(result.value);
                }
                return single;
            }
            // Kinds 12 to 14 pass the chat id to the target's load and return what it returns.
            case 12:
                return ((ChatLoader) this.target).load((ChatId) upstreamValue);
            case 13:
                return ((ChatFetcher) this.target).load((ChatId) upstreamValue);
            case 14:
                return ((ChatResolver) this.target).load((ChatId) upstreamValue);
            case 15: {
                LocationRequest base = (LocationRequest) this.target;
                FeeSchedule schedule = (FeeSchedule) upstreamValue;
                LocationRequest fee = null;
                // A null base, a null schedule or a schedule that is not TRANSACTIONAL yields an
                // empty Optional.
                if (base != null && schedule != null && schedule.type == ChargeKind.TRANSACTIONAL) {
                    List items = schedule.items;
                    double percent = 0.0;
                    long fixed = 0L;
                    // Percentages and fixed amounts are summed over all rates; a null rate list
                    // counts as empty and gives zero.
                    for (Iterator iterator = (items == null ? Collections.EMPTY_LIST : items).iterator(); iterator.hasNext();) {
                        FeeRate item = (FeeRate) iterator.next();
                        fixed += item.baseAmount;
                        percent += item.percent;
                    }
                    // Applies the summed percentage to the base amount, rounds, then adds the
                    // fixed part. Example: base 10000 with rates 2.5% plus 30 and 1% plus 0 gives
                    // round(350.0) plus 30, so 380.
                    long total = Math.round(base.amount.longValue() * percent / 100.0) + fixed;
                    // A total of zero or less also yields an empty Optional, so a schedule with no
                    // rates produces no fee.
                    if (total > 0L) {
                        // The fee keeps the base request's currency.
                        fee = new LocationRequest(Long.valueOf(total), base.currency);
                    }
                }
                return Optional.ofNullable(fee);
            }
            case 16: {
                PaymentGateway gateway = (PaymentGateway) this.target;
                OrderRef ref = (OrderRef) upstreamValue;
                ChatId id = ref.id;
                // Loads the current session, then chains a DispatchingTask of kind 2 holding the
                // gateway and the order's chat id.
                bj.h_2 single = ((SessionManager) gateway.session).current().load();
                DispatchingTask task = new DispatchingTask(2, gateway, id);
                return y3.m_2.C(new mj.n_2(single, task, 0));
            }
            default: {
                // Any other kind, including the 20 set by the single-source constructor, treats
                // target as a bj.t_2 and wraps it with a task built on scheduler Aj.e_2.b.
                bj.t_2 source = (bj.t_2) this.target;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Long delay = (Long) upstreamValue;
                bj.s_2 scheduler = Aj.e_2.b;
                DispatchingTask task = new DispatchingTask(scheduler, source);
                return y3.m_2.E(new pj.i_2(source, task, 2));
            }
        }
    }

    /**
     * Binds one driver settings row without reading kind: icon and title are chosen by the item's
     * ordinal, and a hint appears only for the screen overlay item.
     */
    @Override
    public void d(Object o, Ba.g_2 holder) {
        DriverSettingsBinder binder = (DriverSettingsBinder) this.target;
        DriverSettingsItem item = (DriverSettingsItem) o;
        SettingsItemHolder itemHolder = (SettingsItemHolder) holder;
        IconView icon = itemHolder.icon;
        TextLabel description = itemHolder.description;
        IconProvider icons = binder.icons;
        String iconKey;
        // Ordinals 0 to 6 each have an icon key and any other ordinal throws, so a new enum
        // constant needs a case here and in the title switch below.
        switch (item.ordinal()) {
            case 0:
                iconKey = "IC_BILLING_PLAN";
                break;
            case 1:
                iconKey = "IC_SERVICE_TYPES";
                break;
            case 2:
                iconKey = "IC_NAVIGATE";
                break;
            case 3:
                iconKey = "IC_INFO";
                break;
            case 4:
                iconKey = "IC_FLOATING_BUTTON";
                break;
            case 5:
                iconKey = "IC_APPEARANCE";
                break;
            case 6:
                iconKey = "IC_MESSAGE";
                break;
            default:
                throw new IllegalArgumentException("Driver settings item not supported");
        }
        icon.setValue(icons.icon(iconKey));
        TextLabel title = itemHolder.title;
        String titleText;
        switch (item.ordinal()) {
            case 0:
                titleText = binder.texts().billingPlanLabel();
                break;
            case 1:
                titleText = binder.texts().serviceTypesLabel();
                break;
            case 2:
                titleText = binder.texts().navigationLabel();
                break;
            case 3:
                titleText = binder.texts().infoLabel();
                break;
            case 4:
                titleText = binder.texts().floatingButtonLabel();
                break;
            case 5:
                titleText = binder.appearanceTexts().appearanceLabel();
                break;
            case 6:
                // The messages label comes from binder.messages.current() rather than from
                // texts().
                titleText = binder.messages.current().messagesLabel();
                break;
            default:
                throw new IllegalArgumentException("Driver settings item not supported");
        }
        title.setValue(titleText);
        String hint;
        // Only SCREEN_OVERLAY gets a hint, chosen by its enabled flag; every other item gets null.
        if (item == DriverSettingsItem.SCREEN_OVERLAY) {
            if (item.enabled) {
                hint = binder.texts().overlayEnabledHint();
            } else {
                hint = binder.texts().overlayDisabledHint();
            }
        } else {
            hint = null;
        }
        description.setValue(hint);
        // The description is hidden whenever TextUtils2.hasText rejects the hint, so the null hint
        // of other items hides it.
        description.setVisible(TextUtils2.hasText(hint));
        // The badge is hidden on every row bound here.
        itemHolder.badge.setVisible(false);
    }

    @Override
    public Object f(Ob.e_2 container) {
        switch (this.kind) {
            case 18:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, container);
        }
    }

    @Override
    public boolean test(Object o) {
        switch (this.kind) {
            case 5: {
                CardDetails card = (CardDetails) this.target;
                // A field is checked only when its needs flag is set, so a RequiredFields with
                // every flag false always passes.
                RequiredFields required = (RequiredFields) o;
                // True only when every required field, status included, is non-null.
                return (!required.needsNumber || card.number != null)
                    && (!required.needsCardholderName || card.cardholderName != null)
                    && (!required.needsExpiry || card.expiry != null)
                    && (!required.needsAuthorization || card.authorization != null)
                    && (!required.needsTimestamp || card.timestamp != null)
                    && (!required.needsAmount || card.amount != null)
                    && (!required.needsCurrency || card.currency != null)
                    && (!required.needsStatus || card.status != null);
            }
            default: {
                OrderWatcher watcher = (OrderWatcher) this.target;
                Trip trip = ((TripUpdate) o).trip;
                PaymentStatus status = trip.status;
                // Matches only a trip that has reached PAID or REJECTED and whose id, as a string,
                // equals the watched order id.
                return (status == PaymentStatus.PAID || status == PaymentStatus.REJECTED)
                        && trip.id.toString().equals(watcher.orderId);
            }
        }
    }

    /**
     * Fixes kind 20, so apply reaches its default branch with this source as target.
     */
    public SwitchDispatcher(bj.t_2 source) {
        this.kind = 20;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.target = source;
    }

    /**
     * The caller must pair kind with a target of the type that branch casts to; a mismatch shows
     * up only as a ClassCastException when the branch runs.
     */
    public SwitchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws unless count bytes from pos lie inside data. Comparing against length minus count
     * avoids the int overflow pos plus count could hit. Example: length 12, pos 10, count 4 gives
     * 10 > 8, so it throws.
     */
    private static void requireAvailable(byte[] data, int pos, int count) {
        if (pos < 0 || count < 0 || pos > data.length - count) {
            throw new IllegalStateException("Truncated DNS response, invalid.");
        }
    }
}
