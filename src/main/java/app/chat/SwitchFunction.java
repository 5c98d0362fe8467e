/*
 * Implements many unrelated mappings behind one Function, with caseIndex choosing the mapping and
 * captured cast to whatever that case needs. Some cases build view or model objects from x, such
 * as card items, order items, theme options, recipients and cache keys. Others only push x into a
 * channel or feed held by captured and return TRUE. A few start navigation or streams and return
 * what those calls produce. Every case runs independently of the others, so a maintainer can
 * change one case without touching the rest, provided its index stays the same for existing
 * callers.
 */
package app.chat;

import payments.ChangeEvent;
import payments.ChatId;
import payments.Fee;
import payments.LocationRequest;

import app.model2.AccountChange;
import events.AccountEvent;
import cards.CardBrand;
import payments.CardStatus;
import app.model2.ContactInfo;
import app.model2.OrderStatus;
import app.model2.ServerEvent;
import app.model2.StateEvent;
import app.events.StatusEvent;
import app.model2.Transaction;
import app.model2.TransactionCategory;
import app.model2.TransactionSide;

import app.callbacks.AppHelper;
import app.commands.DriverScreenEvent;
import app.connection.LoopJob;
import app.messaging4.AckingSender;
import app.dispatch3.ListAction;
import app.dispatch5.ResultHandler;
import app.driver.list.MappingFunction;
import app.driver.lookup.ScreenPresenter;
import app.driver.ui2.ViewStateMapper;
import app.events.CardItem;
import app.events.ThemeMode;
import app.events.ThemeSetting;
import app.internal.Wrapper;
import app.money.CachedNumberFormatter;
import app.money.FieldExtractor;
import app.money.FormatKey;
import app.money.FormatStyle;
import app.presenter.ListPresenter;
import app.presenter.PaymentHost;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ListScreenSupplier;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.tasks.FilterPredicate;
import appearance.ThemeOption;
import choices.Choice;
import commonutil.SortSpec;
import commonutil.TextUtils2;
import config.Environment;
import app.recipients.Recipient;
import contacts.SearchMode;
import app.grouping.KeyGroup;
import data.JobMapper;
import entries.BaseEntry;
import entries.cards.CardEntry;
import app.format.NumberFormats;
import app.index.CacheKey;
import indexes.CardIndex;
import links.DeepLink;
import app.orders.ItemType;
import app.orders.OrderItem;
import operators.MapOperator;
import presenters.BasePresenter;
import reactive.MappingSource;
import records.DataRecord;
import relay.ServerEventRelay;
import relays.AccountFeed;
import relays.StateFeed;
import repositories.CardRepository;
import pairs.ViewHolderAction;
import async.Completion;
import app.stream.EventStream;
import streams.SingleResult;
import text.Texts;
import subjects.EventChannel;
import hooks.Hooks;
import support.Links;
import texts.StatusTexts;
import themes.ThemeSource;
import transactions.AuthorizationMapper;
import web.LinkInterceptor;
import web.commands.PageAction;
import web.commands.PageCommand;

import com.google.android.gms.internal.measurement.J0_2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class SwitchFunction implements Function {

    public final int caseIndex;
    public final Object captured;

    public SwitchFunction(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object x) {
        switch (caseIndex) {
            // Ignores its input and returns the captured Long; ChatMessageCache.addMessage uses it
            // to seed a chat's latest time with the message's own time.
            case 0: {
                Long value = (Long) captured;
                return value;
            }
            // Describes the order status using resources taken from the presenter's host.
            case 1: {
                BasePresenter presenter = (ScreenPresenter) captured;
                return StatusTexts.describe((OrderStatus) x, presenter.host.resources());
            }
            // Builds a decimal formatter using the formatter's settings and the key's minimum and
            // maximum digit counts.
            case 2: {
                CachedNumberFormatter formatter = (CachedNumberFormatter) captured;
                FormatKey key = (FormatKey) x;
                return NumberFormats.create(FormatStyle.DECIMAL, formatter.settings,
                        key.minDigits, key.maxDigits, true);
            }
            // Forwarding cases (3, 9, 14, 16, 17, 18) push x unchanged into the captured object's
            // channel and always answer TRUE.
            case 3:
                ((EventChannel) ((Wrapper) captured).delegate).onNext((ChangeEvent) x);
                return Boolean.TRUE;
            // Ignores both x and captured. reversed() applies to the whole chain, so later
            // timestamps come first, and ties on the FieldExtractor(6) key are reversed too; for
            // example, timestamps 10 and 20 give 20 then 10.
            case 4: {
                Comparator comparator = Comparator.comparingLong(new LongKeyExtractor(1))
                        .thenComparing(new FieldExtractor(6))
                        .reversed();
                return new SortSpec(comparator);
            }
            case 5: {
                KeyGroup holder = (KeyGroup) captured;
                ItemType kind = (ItemType) x;
                // The key of the group's scope for the item type.
                return new CacheKey(holder.scope, kind);
            }
            // Builds the view item for a card group from the action's selection and the repository
            // index.
            case 6: {
                ListAction action = (ListAction) captured;
                // Only the first card of the collection is used; an empty collection makes next()
                // throw NoSuchElementException.
                CardEntry entry = (CardEntry) ((Collection) x).iterator().next();
                CardRepository repository = (CardRepository) action.repository;
                String entryKey = entry.key();
                DataRecord record = (DataRecord) entry.data;
                List selectedIds = (List) action.selectedIds;
                Collection related = ((CardIndex) repository.index).findByKey(entryKey);
                // True when a card with the same key is active and owned by a selected id; it
                // stays false when nothing is selected.
                boolean hasActiveSelected = false;
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    for (Object item : related) {
                        DataRecord relatedRecord = (DataRecord) ((CardEntry) item).data;
                        if (relatedRecord.active && selectedIds.contains((ChatId) relatedRecord.ownerId)) {
                            hasActiveSelected = true;
                            break;
                        }
                    }
                }
                // noneSelected and selectionEmpty are computed the same way: a null list counts as
                // empty.
                boolean noneSelected = selectedIds == null || selectedIds.isEmpty();
                CardRepository repository2 = (CardRepository) action.repository;
                String entryKey2 = entry.key();
                Collection related2 = ((CardIndex) repository2.index).findByKey(entryKey2);
                boolean selectionEmpty = selectedIds == null || selectedIds.isEmpty();
                // match is the first card with the same key whose owner is selected, regardless of
                // whether it is active.
                BaseEntry match = null;
                if (!selectionEmpty) {
                    for (Object item : related2) {
                        CardEntry candidate = (CardEntry) item;
                        if (selectedIds.contains((ChatId) ((DataRecord) candidate.data).ownerId)) {
                            match = candidate;
                            break;
                        }
                    }
                }
                // For example, with selection [A] and same-key cards owned by B and A, match is
                // A's card, so notInSelection is false; with selection [C], notInSelection is
                // true.
                boolean notInSelection = !noneSelected && match == null;
                // pending can be true only when a selected card was found.
                boolean pending = match != null
                        && (CardStatus) ((DataRecord) match.data).status == CardStatus.ACCEPTED_PENDING;
                String itemKey = entry.key();
                CardBrand brand = (CardBrand) record.brand;
                String maskedNumber = Texts.concat("* ", (String) record.lastDigits);
                String month = (String) record.expiryMonth;
                String year = (String) record.expiryYear;
                // The expiry text is built only when both month and year have text; otherwise it
                // is null.
                String expiry = TextUtils2.hasText(month) && TextUtils2.hasText(year)
                        ? J0_2.n(month, "/", year) : null;
                boolean expired = (CardStatus) record.status == CardStatus.EXPIRED;
                return new CardItem(itemKey, brand, maskedNumber, expiry, notInSelection, pending,
                        noneSelected, expired, hasActiveSelected);
            }
            // Always builds an AUTHORIZATION item; the own amount comes from the whole transaction
            // and the counterpart from its amount and currency.
            case 7: {
                AuthorizationMapper mapper = (AuthorizationMapper) captured;
                Transaction transaction = (Transaction) x;
                // A wrong category is reported, not thrown, and the item is still returned.
                if (transaction.category != TransactionCategory.ORDER_AUTHORIZATION_WALLET) {
                    mapper.reporter.report(new IllegalArgumentException(
                            "Wrong category of authorization transaction. TransactionCategory = " + transaction.category));
                }
                LocationRequest counterpart = new LocationRequest(transaction.amount, transaction.currency);
                LocationRequest own = new LocationRequest(transaction);
                return new OrderItem(transaction.id, own, counterpart, ItemType.AUTHORIZATION,
                        transaction.category, transaction.direction, transaction.time, transaction.note);
            }
            // Classifies a transaction into TOP_UP, PAYMENT or FINE from its category and
            // direction.
            case 8: {
                Transaction transaction = (Transaction) x;
                ChatId id = transaction.id;
                LocationRequest own = new LocationRequest(transaction);
                LocationRequest counterpart = new LocationRequest(transaction.amount, transaction.currency);
                TransactionCategory category = transaction.category;
                ItemType kind = ItemType.TOP_UP;
                // Without a category, CREDIT stays TOP_UP and any other direction becomes PAYMENT.
                if (category == null) {
                    if (transaction.direction != TransactionSide.CREDIT) {
                        kind = ItemType.PAYMENT;
                    }
                } else {
                    // The result depends on category ordinals, so reordering TransactionCategory
                    // changes it. Ordinals 16 and 32 give FINE; ordinal 1, and ordinal 39 with
                    // CREDIT, keep TOP_UP; everything else, such as 39 with another direction,
                    // gives PAYMENT.
                    int ordinal = category.ordinal();
                    if (ordinal == 16 || ordinal == 32) {
                        kind = ItemType.FINE;
                    } else if (ordinal != 1
                            && (ordinal != 39 || transaction.direction != TransactionSide.CREDIT)) {
                        kind = ItemType.PAYMENT;
                    }
                }
                return new OrderItem(id, own, counterpart, kind, transaction.category,
                        transaction.direction, transaction.time, transaction.note);
            }
            case 9:
                ((ServerEventRelay) captured).events.onNext((ServerEvent) x);
                return Boolean.TRUE;
            // Starts the list screen with the given list through the presenter's navigator, then
            // maps the result with ResultHandler(19) and passes it through Hooks.onMaybe.
            case 10: {
                ListPresenter presenter = (ListPresenter) captured;
                List list = (List) x;
                ScreenFactory navigator = presenter.navigator;
                ListScreenSupplier supplier = new ListScreenSupplier(navigator, list, 2);
                ActivityNavigationConsumer consumer = new ActivityNavigationConsumer(navigator, 24);
                SingleResult result = navigator.navigator.start(presenter, supplier, consumer);
                ResultHandler handler = new ResultHandler(19);
                return Hooks.onMaybe(new MapOperator(0, result, handler));
            }
            // Either branch returns a Completion: the resolve call's or the navigator's.
            case 11: {
                PaymentHost host = (PaymentHost) captured;
                Completion completion;
                // True starts the background-restriction resolve flow, tracking the event first.
                // False asks the driver to lift them on the background restrictions screen.
                if ((Boolean) x) {
                    host.track(DriverScreenEvent.SHOW_BACKGROUND_RESTRICTION_RESOLVE);
                    completion = host.restrictionHelper.restrictions().resolve();
                } else {
                    ScreenFactory navigator = host.navigator;
                    MainScreenSupplier supplier = new MainScreenSupplier(navigator, 10);
                    ActivityNavigationConsumer consumer = new ActivityNavigationConsumer(navigator, 12);
                    completion = navigator.open(host, supplier, consumer);
                }
                return completion;
            }
            // Maps each fee item with the fee and the captured request, filters the results, then
            // hands the collected list to ViewStateMapper(18).
            case 12: {
                LocationRequest request = (LocationRequest) captured;
                Fee fee = (Fee) x;
                Collection items = fee.items;
                // A null items collection becomes an empty stream, so the collector and mapper
                // still run on an empty list.
                return (List) (items == null ? Stream.empty() : items.stream())
                        .map(new MappingFunction(5, fee, request))
                        .filter(new FilterPredicate(7))
                        .collect(Collectors.collectingAndThen(Collectors.toList(), new ViewStateMapper(18)));
            }
            case 13: {
                Choice choice = (Choice) x;
                // Selection is by identity with the Optional's value; an empty Optional yields
                // null, so no non-null choice is marked selected.
                Boolean isSelected = choice == ((Optional) captured).orElse(null);
                return new ViewHolderAction(choice, isSelected);
            }
            case 14:
                ((AccountFeed) captured).events.onNext((AccountChange) x);
                return Boolean.TRUE;
            // By-phone search shows the contact's phone number; any other mode shows the other
            // contact field.
            case 15: {
                SearchMode mode = (SearchMode) captured;
                ContactInfo contact = (ContactInfo) x;
                return new Recipient(contact.id, contact.name,
                        mode == SearchMode.BY_PHONE_NUMBER ? contact.phoneNumber : contact.otherContact);
            }
            case 16:
                ((AccountFeed) captured).events.onNext((AccountEvent) x);
                return Boolean.TRUE;
            case 17:
                ((EventChannel) ((StateFeed) captured).states).onNext((StateEvent) x);
                return Boolean.TRUE;
            case 18:
                ((EventChannel) ((AppHelper) captured).subject).onNext((StatusEvent) x);
                return Boolean.TRUE;
            case 19: {
                ThemeSource source = (ScreenPresenter) captured;
                ThemeSetting themeSetting = (ThemeSetting) x;
                ThemeMode themeMode = themeSetting.theme;
                // Ordinals 0, 1 and 2 pick the system, light and dark titles from the provider;
                // any other mode throws.
                int ordinal = themeMode.ordinal();
                final String themeName;
                if (ordinal == 0) {
                    themeName = source.getProvider().systemTitle();
                } else if (ordinal == 1) {
                    themeName = source.getProvider().lightTitle();
                } else if (ordinal == 2) {
                    themeName = source.getProvider().darkTitle();
                } else {
                    throw new IllegalArgumentException("Unknown appearance mode: " + themeMode);
                }
                return new ThemeOption(themeMode, themeName, themeSetting.followSystem);
            }
            // Returns whether the URL belongs to the matched API host and therefore is handled
            // here.
            case 20: {
                LinkInterceptor interceptor = (LinkInterceptor) captured;
                String url = (String) x;
                boolean handled;
                // matches() needs the whole string to match, so the leading and trailing .* let
                // the host pattern sit anywhere in the URL; the label after api may be absent, a
                // dash plus word characters, or word characters.
                if (url.matches(".*\\bapi(-\\w+|\\w+)?\\.rides\\.example\\b.*")) {
                    DeepLink link = Links.parse(url, Environment.current().host);
                    if (link != null) {
                        PageCommand command = new PageCommand(PageAction.LOAD_PAGE_BODY, link);
                        interceptor.model.commands.onNext(command);
                    }
                    // A matching URL counts as handled even when parsing yields no link and no
                    // command is sent.
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            // Builds an event stream of the sender that runs on its scheduler, maps it with
            // JobMapper(job, 9) and passes it through Hooks.onStream.
            default: {
                AckingSender adapter = (AckingSender) captured;
                LoopJob job = (LoopJob) x;
                EventStream source = EventStream.of(adapter).runOn(adapter.scheduler);
                JobMapper mapper = new JobMapper(job, 9);
                return Hooks.onStream(new MappingSource(source, mapper));
            }
        }
    }
}
