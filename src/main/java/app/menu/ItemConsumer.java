/*
 * Implements several unrelated Consumer callbacks in one class, with kind choosing the branch and
 * three slots holding its captured inputs. Kind 0 turns a section and value pair into a side-menu
 * row and files it in one of two lists. Kind 1 starts an order request through a sender and passes
 * the resulting object to a consumer. Kind 2 records an integer and a string under a key in a
 * result store, and any other kind writes phone-related analytics attributes. The slots are cast
 * on each call, so they must match the kind.
 */
package app.menu;

import app.context.ActionContext;

import app.chat.ClearTask;

import app.analytics.TaggedCallback;

import app.sync.SwitchDispatcher;

import app.messaging4.QueuedSender;

import app.bootstrap.ResultStore;

import payments.LocationRequest;

import navigation.MenuSection;

import app.text.NumberTexts;

import observable.ObservableValue;

import pj.f_2;

import orders.OrderPresenter;

import app.presenter.SideMenuPresenter;

import order.OrderSession;

import app.model2.OrderStatus;
import app.model2.OrderRequest;

import bj.t_2;

import commonutil.KeyValueEntry;

import app.resources.ResourceProvider;

import app.analytics.EventAttributes;
import tracking.PhoneType;

import java.util.LinkedList;
import java.util.function.Consumer;

import style.TextStyle;

public final class ItemConsumer implements Consumer {
    public final int kind;
    public final Object context;
    public final Object target;
    public final Object extra;

    public ItemConsumer(Object context, Object target, Object extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;

        this.extra = extra;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                SideMenuPresenter presenter = (SideMenuPresenter) this.context;
                final LinkedList linkedList = (LinkedList) this.target;
                final LinkedList linkedList2 = (LinkedList) this.extra;
                // Each entry pairs a MenuSection with a value whose type depends on the section,
                // as the cases below cast it.
                final KeyValueEntry keyValueEntry = (KeyValueEntry) object;
                Enum key = (Enum) keyValueEntry.key;
                Object value = keyValueEntry.value;
                MenuItem2 styledItem2;
                final ResourceProvider resourceProvider = presenter.resourceProvider;
                final ActionContext actionContext = presenter.actionContext;
                // Every row starts with the NORMAL style; only the wallet case can switch it to
                // ERROR.
                TextStyle fg = TextStyle.NORMAL;
                switch (((MenuSection) key).ordinal()) {
                    case 0:

                        // A null rating still yields a profile row, just without the formatted
                        // rating text.
                        if (value != null) {
                            String rating = NumberTexts.formatRating(((Float) value) .floatValue());
                           styledItem2 = new ProfileItem((MenuSection) key, actionContext.strings().profileTitle(), rating);

                        }else {
                            styledItem2 = new ProfileItem((MenuSection) key, actionContext.strings().profileTitle(), null);

                        }
                        break;
                    case 1:
                        // The value must be a non-null Boolean, because unboxing null throws
                        // NullPointerException.
                        styledItem2 = new StyledItem(key, "IC_NOTIFICATIONS", actionContext.strings().notificationsTitle(), null, fg, (((Boolean) value).booleanValue()));
                        break;
                    case 2:
                        KeyValueEntry keyValueEntry2 = (KeyValueEntry) value;
                        Object key2 = keyValueEntry2.key;
                        // A missing level index defaults to 0, so the name at index 0 is used.
                        int intValue = key2 != null ? ((Integer) key2).intValue() : 0;
                        final String levelName = resourceProvider.formatLevel(actionContext.levels().nameAt(intValue));

                        // A Boolean second value chooses between a badge row (true) and a plain
                        // level row (false); any other value is cast to Long below.
                        if (keyValueEntry2.value instanceof Boolean) {
                            if (((Boolean) keyValueEntry2.value).booleanValue()) {
                                styledItem2 = new BadgeItem((MenuSection) key, levelName, actionContext.strings().badgeLabel());
                            } else {
                                styledItem2 = new StyledItem(key, "IC_LEVEL", levelName);
                            }
                        } else {
                            // The date label appears only for a positive value: null or 0 gives no
                            // secondary text, while any value above 0 is formatted and wrapped in
                            // the valid-until text.
                            final String dateLabel = ((Long) keyValueEntry2.value) != null && ((Long) keyValueEntry2.value).longValue() > 0 ? resourceProvider.formatValidUntil(actionContext.getDateFormats().dateFormat.format(keyValueEntry2.value)) : null;
                            styledItem2 = new StyledItem(key, "IC_LEVEL", levelName, dateLabel, fg, false);
                        }
                        break;
                    case 3:
                        KeyValueEntry keyValueEntry3 = (KeyValueEntry) value;
                        String str = null;
                        boolean highlighted = false;
                        // A null entry still produces a wallet row, with no amount text and no
                        // highlight.
                        if (keyValueEntry3 != null) {
                            LocationRequest locationRequest = (LocationRequest) keyValueEntry3.key;
                            Boolean bool = (Boolean) keyValueEntry3.value;
                            if (locationRequest != null) {
                                str = actionContext.getMoneyFormatter().format(locationRequest);
                                // A zero or negative amount, such as 0 or -5, switches the row to
                                // the ERROR style.
                                if (locationRequest.amount <= 0) {
                                    fg = TextStyle.ERROR;
                                }
                            }
                            // A null flag counts as not highlighted.
                            highlighted = bool != null ? bool.booleanValue() : false;
                        }
                        styledItem2 = new StyledItem(key, "IC_WALLET_SMALL", resourceProvider.walletTitle(), str, fg, highlighted);
                        break;
                    case 4:
                        styledItem2 = new StyledItem(key, "IC_MY_ORDERS", resourceProvider.myOrdersTitle());
                        break;
                    case 5:

                        styledItem2 = new StyledItem(key, "IC_SETTINGS", actionContext.strings().settingsTitle());
                        break;
                    case 6:

                        styledItem2 = new StyledItem(key, "IC_APP_FEEDBACK", actionContext.strings().feedbackTitle());
                        break;
                    case 7:

                        styledItem2 = new StyledItem(key, "IC_UPDATE", actionContext.strings().updateTitle());
                        break;
                    default:
                        // Any section ordinal outside 0 to 7 is rejected here.
                        throw new IllegalStateException("Unexpected value: " + key);
                }

                // Rows for UPDATE_AVAILABLE go to the second list and all others to the first,
                // each list keeping arrival order.
                if (((MenuSection) styledItem2.type) != MenuSection.UPDATE_AVAILABLE) {
                    linkedList.add(styledItem2);
                    return;
                } else {
                  linkedList2.add(styledItem2);
                    return;
                }
            case 1:
                OrderPresenter orderPresenter = (OrderPresenter) this.context;
                final Consumer consumer = (Consumer) this.target;
                final Consumer consumer2 = (Consumer) this.extra;
                final QueuedSender queuedSender = (QueuedSender) object;

                OrderSession session = (OrderSession) orderPresenter.session;
                // The order status is read before the request is sent and captured into the
                // TaggedCallback.
                final OrderStatus orderStatus = session.status();
                // TRUE is pushed to the first consumer before the request is built; the same
                // consumer is also handed to ClearTask.
                consumer.accept(Boolean.TRUE);

                      final t_2 requestSingle = queuedSender.requestSingle(new OrderRequest(session.order().id));

                        // Whatever k returns is passed to the second consumer.
                        consumer2.accept(y3.m_2.E(new f_2(requestSingle, new ClearTask(consumer, 16), 0)).k(new TaggedCallback(23, orderPresenter, orderStatus), new SwitchDispatcher(orderPresenter, 3)));
                return;

            case 2:
                ResultStore resultStore = (ResultStore) this.context;
                Integer num = (Integer) this.target;
                String str2 = (String) this.extra;
                Integer num2 = (Integer) object;

                // The accepted integer and the extra string are stored together under the target
                // key.
                resultStore.entries.put(num, new KeyValueEntry(num2, str2));
                return;

            default:
                // In the default kind, context holds the country code, target the phone type and
                // extra the source screen.
                String countryCode = (String) this.context;
                PhoneType phoneType = (PhoneType) this.target;
                String sourceScreen = (String) this.extra;
                EventAttributes eventParams = (EventAttributes) object;

                eventParams.put("phone_countrycode", countryCode);
                // phone_type is written only when a phone type is present, while the other two
                // keys are put regardless of their values.
                if (phoneType != null) {
                    eventParams.put("phone_type", phoneType.toString());
                }
                eventParams.put("source_screen", sourceScreen);
                return;
        }
    }
}
