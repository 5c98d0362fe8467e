/*
 * Builds and consumes the asynchronous steps of the payment presenter, with the branch chosen by
 * kind. apply handles kinds 0 to 8 and accept handles kinds 9, 11, 12 and 13; any other kind lands
 * in the default branch of whichever method is called. Among the request steps, kind 0 loads
 * options when the request has none and kind 1 resolves a method type when it has none. Kinds 2 to
 * 7 each run a flow for one payment method through paymentFlow.runner, and kind 8 always runs a
 * request flow. The accept branches update presenter state and dispatch UI events.
 */
package app.presenter;

import payments.ChatId;
import payments.PayoutItem;
import payments.ItemType;
import payments.LocationRequest;

import payments.CardStatus;
import app.model2.PaymentMethod;
import app.model.WalletAccount;
import app.model2.ProfileHolder;

import app.dispatch8.BaseNode;
import app.chat.SwitchFunction;
import cards.CardMapper;
import checkout.PaymentOptions;
import checkout.PaymentRequest;
import app.commands.BalanceEvent;
import app.commands.FlaggedValue;
import converters.ErrorConverter;
import converters.ValueConverter;
import core.GatewayMapper;
import core.ListChecker;
import app.core.PaymentGateway;
import entries.cards.CardEntry;
import flows.CardListStep;
import flows.CardStep;
import flows.FlowAction;
import flows.FlowStep;
import flows.PaymentFlow;
import app.dispatch5.MessageFilter;
import functions.MessageMapper;
import functions.MessagePredicate;
import app.driver.ui2.ViewStateMapper;
import records.DataRecord;
import app.dispatch2.SwitchSupplier;
import requests.RequestStep;
import screen.RequestMapper;
import sections.PaymentSection;
import driver.DriverSession;
import steps.MethodStep;
import stores.CardStore;
import app.sources.FawryAccountLoader;
import app.sources.FlocashAccountLoader;
import app.sources.PixAccountLoader;
import app.sources.SmartRahalAccountLoader;
import transforms.ResultTransform;
import wallet.CardRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public final class PaymentFlowHandler implements ej.h_2, ej.f_2 {
        /**
         * Fixed at construction; selects the branch in both apply and accept.
         */
        public final int kind;
        public final PaymentPresenter presenter;

        public PaymentFlowHandler(PaymentPresenter presenter, int kind) {
            this.kind = kind;
            this.presenter = presenter;
    }

        @Override
        public Object apply(Object o) {
      switch (kind) {
        case 0: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentGateway gateway = this.presenter.gateway;
                    bj.h_2 result;
                    // When the request already carries options, no gateway call is built and the
                    // case returns bj.h_2.j(req). Otherwise SwitchSupplier 12 loads from the
                    // gateway, and RequestMapper mode 1 combines that result with the request.
                    if (req.options != null) {
                        result = bj.h_2.j(req);
                    } else {
                        SwitchSupplier supplier = new SwitchSupplier(12, gateway, req);
                        bj.h_2 loaded = y3.m_2.C(new mj.f_2(supplier, 1));
                        RequestMapper mapper = new RequestMapper(req, 1);
                        result = y3.m_2.C(new mj.n_2(loaded, mapper, 1));
                    }
                    return result;
      } // end case 0
      case 1: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    PaymentGateway gateway = p.gateway;
                    SwitchFunction callback = new SwitchFunction(p, 10);
                    bj.h_2 result;
                    // A request with a method type set skips the lookup. Otherwise req.options
                    // must be non-null, because availableMethods is read from it without a check.
                    if (req.methodType != null) {
                        result = bj.h_2.j(req);
                    } else {
                        List methods = req.options.availableMethods;
                        bj.h_2 just = bj.h_2.j(methods);
                        ListChecker checker = new ListChecker(methods);
                        // The method list first passes ListChecker, then SwitchSupplier 13 with
                        // the presenter callback SwitchFunction 10 is chained after it.
                        // GatewayMapper mode 1, built over the gateway and the request, maps the
                        // chained result last.
                        bj.h_2 checked = y3.m_2.C(new mj.n_2(just, checker, 0));
                        SwitchSupplier supplier = new SwitchSupplier(13, callback, methods);
                        bj.h_2 chained = checked.r(y3.m_2.C(new mj.f_2(supplier, 1)));
                        GatewayMapper mapper = new GatewayMapper(1, gateway, req);
                        result = y3.m_2.C(new mj.n_2(chained, mapper, 0));
                    }
                    return result;
      } // end case 1
      case 2: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    // Kinds 2 to 6 share one shape. The first account's stored status is loaded
                    // only when methodType matches and the options list at least one account of
                    // that method for req.scope. A false result starts a flow step on that
                    // account, and every other path ends in bj.h_2.j(req), as at the end of this
                    // case.
                    if (req.methodType == PaymentMethod.BY_PIX) {
                        // methodsFor may return null, which is handled the same as an empty list.
                        ArrayList cards = req.options.methodsFor(PaymentMethod.BY_PIX, req.scope);
                        if (cards != null && cards.size() > 0) {
                            ChatId card = (ChatId) cards.get(0);
                            // The Pix check maps with ValueConverter 21; only a false outcome
                            // starts the Pix flow on the first account.
                            if (!(Boolean) ((PixAccountLoader) p.pixProvider.store).load(card).k(new ValueConverter(21)).c(Boolean.FALSE).c()) {
                                ChatId first = (ChatId) cards.get(0);
                                PaymentFlow flow = p.paymentFlow;
                                CardStep step = new CardStep(flow, first, 0);
                                FlowStep onDone = new FlowStep(flow, 25);
                                // The runner gets the presenter, the step and FlowStep 25 as its
                                // completion. Its stream then goes through MessagePredicate 20,
                                // ErrorConverter 24 and finally RequestMapper mode 2 with the
                                // original request.
                                bj.h_2 started = flow.runner.run(p, step, onDone);
                                MessagePredicate predicate = new MessagePredicate(20);
                                bj.h_2 handled = y3.m_2.C(new ij.b_2(0, started, predicate));
                                ErrorConverter converter = new ErrorConverter(24);
                                bj.h_2 converted = y3.m_2.C(new mj.l(handled, converter, 0));
                                RequestMapper mapper = new RequestMapper(req, 2);
                                return y3.m_2.C(new mj.n_2(converted, mapper, 1));
                            }
                        }
                    }
                    return bj.h_2.j(req);
      } // end case 2
      case 3: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    // The account check and flow match the Orange Money case that follows, which
                    // differs only in the final transform: ValueConverter 25 here and
                    // ResultTransform 24 there.
                    if (req.methodType == PaymentMethod.BY_MTN) {
                        PaymentOptions options = req.options;
                        WalletAccount scope = req.scope;
                        PaymentMethod method = PaymentMethod.BY_MTN;
                        ArrayList cards = options.methodsFor(method, scope);
                        if (cards != null && cards.size() > 0) {
                            ChatId card = (ChatId) cards.get(0);
                            if (!(Boolean) ((FlocashAccountLoader) p.mobileMoneyProvider.store).load(card).k(new ResultTransform(19)).c(Boolean.FALSE).c()) {
                                ChatId first = (ChatId) cards.get(0);
                                PaymentFlow flow = p.paymentFlow;
                                // MethodStep receives the method itself as well as the account, as
                                // the same step mode 6 serves both MTN and Orange Money.
                                MethodStep step = new MethodStep(flow, first, method, 6);
                                FlowStep onDone = new FlowStep(flow, 29);
                                bj.h_2 started = flow.runner.run(p, step, onDone);
                                MessageFilter filter = new MessageFilter(20);
                                bj.h_2 handled = y3.m_2.C(new ij.b_2(0, started, filter));
                                ValueConverter converter = new ValueConverter(25);
                                bj.h_2 converted = y3.m_2.C(new mj.l(handled, converter, 0));
                                RequestMapper mapper = new RequestMapper(req, 2);
                                return y3.m_2.C(new mj.n_2(converted, mapper, 1));
                            }
                        }
                    }
                    return bj.h_2.j(req);
      } // end case 3
      case 4: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    if (req.methodType == PaymentMethod.BY_ORANGE_MONEY) {
                        PaymentOptions options = req.options;
                        WalletAccount scope = req.scope;
                        PaymentMethod method = PaymentMethod.BY_ORANGE_MONEY;
                        ArrayList cards = options.methodsFor(method, scope);
                        if (cards != null && cards.size() > 0) {
                            ChatId card = (ChatId) cards.get(0);
                            // Same mobileMoneyProvider store and ResultTransform 19 check as the
                            // MTN case.
                            if (!(Boolean) ((FlocashAccountLoader) p.mobileMoneyProvider.store).load(card).k(new ResultTransform(19)).c(Boolean.FALSE).c()) {
                                ChatId first = (ChatId) cards.get(0);
                                PaymentFlow flow = p.paymentFlow;
                                MethodStep step = new MethodStep(flow, first, method, 6);
                                FlowStep onDone = new FlowStep(flow, 29);
                                bj.h_2 started = flow.runner.run(p, step, onDone);
                                MessageFilter filter = new MessageFilter(20);
                                bj.h_2 handled = y3.m_2.C(new ij.b_2(0, started, filter));
                                ResultTransform transform = new ResultTransform(24);
                                bj.h_2 converted = y3.m_2.C(new mj.l(handled, transform, 0));
                                RequestMapper mapper = new RequestMapper(req, 2);
                                return y3.m_2.C(new mj.n_2(converted, mapper, 1));
                            }
                        }
                    }
                    return bj.h_2.j(req);
      } // end case 4
      case 5: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    if (req.methodType == PaymentMethod.BY_FAWRY) {
                        ArrayList cards = req.options.methodsFor(PaymentMethod.BY_FAWRY, req.scope);
                        if (cards != null && cards.size() > 0) {
                            ChatId card = (ChatId) cards.get(0);
                            // Fawry checks with ResultTransform 18 and, unlike the other
                            // single-account cases, completes through FlowAction 8 rather than a
                            // FlowStep.
                            if (!(Boolean) ((FawryAccountLoader) p.fawryProvider.store).load(card).k(new ResultTransform(18)).c(Boolean.FALSE).c()) {
                                ChatId first = (ChatId) cards.get(0);
                                PaymentFlow flow = p.paymentFlow;
                                CardStep step = new CardStep(flow, first, 1);
                                FlowAction onDone = new FlowAction(flow, 8);
                                bj.h_2 started = flow.runner.run(p, step, onDone);
                                MessageMapper messageMapper = new MessageMapper(22);
                                bj.h_2 handled = y3.m_2.C(new ij.b_2(0, started, messageMapper));
                                ResultTransform transform = new ResultTransform(23);
                                bj.h_2 converted = y3.m_2.C(new mj.l(handled, transform, 0));
                                RequestMapper mapper = new RequestMapper(req, 2);
                                return y3.m_2.C(new mj.n_2(converted, mapper, 1));
                            }
                        }
                    }
                    return bj.h_2.j(req);
      } // end case 5
      case 6: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    if (req.methodType == PaymentMethod.BY_RAHAL) {
                        ArrayList cards = req.options.methodsFor(PaymentMethod.BY_RAHAL, req.scope);
                        if (cards != null && cards.size() > 0) {
                            ChatId card = (ChatId) cards.get(0);
                            if (!(Boolean) ((SmartRahalAccountLoader) p.rahalProvider.store).load(card).k(new ValueConverter(22)).c(Boolean.FALSE).c()) {
                                ChatId first = (ChatId) cards.get(0);
                                PaymentFlow flow = p.paymentFlow;
                                CardStep step = new CardStep(flow, first, 2);
                                FlowStep onDone = new FlowStep(flow, 5);
                                bj.h_2 started = flow.runner.run(p, step, onDone);
                                MessagePredicate predicate = new MessagePredicate(18);
                                bj.h_2 handled = y3.m_2.C(new ij.b_2(0, started, predicate));
                                ErrorConverter converter = new ErrorConverter(25);
                                bj.h_2 converted = y3.m_2.C(new mj.l(handled, converter, 0));
                                RequestMapper mapper = new RequestMapper(req, 2);
                                return y3.m_2.C(new mj.n_2(converted, mapper, 1));
                            }
                        }
                    }
                    return bj.h_2.j(req);
      } // end case 6
      case 7: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    if (req.methodType == PaymentMethod.BY_CARD) {
                        ArrayList cards = req.options.methodsFor(PaymentMethod.BY_CARD, req.scope);
                        CardRepository repo = p.cardRepository;
                        // a stored, not pending record for one of these cards skips the flow
                        boolean found = false;
                        // The HashSet gives constant-time membership checks while every cached
                        // card entry is walked. With cards [A, B], a cached A record in
                        // ACCEPTED_PENDING is skipped, and a cached B record with any other status
                        // sets found, so the case returns bj.h_2.j(req). If only the pending A
                        // record exists, the card flow starts. When cards is null the scan is
                        // skipped and the flow starts with a null list.
                        if (cards != null) {
                            HashSet set = new HashSet<>(cards);
                            for (CardEntry entry : (Collection<CardEntry>) ((CardStore) repo.store).cache.entries.values()) {
                                DataRecord record = (DataRecord) entry.data;
                                if ((CardStatus) record.status == CardStatus.ACCEPTED_PENDING || !set.contains((ChatId) record.chatId)) {
                                    continue;
                                }
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            PaymentFlow flow = p.paymentFlow;
                            // Unlike the single-account cases, the card step receives the whole
                            // card list. Its result passes MessageFilter 19 and MessageMapper 20
                            // before RequestMapper mode 2.
                            CardListStep step = new CardListStep(flow, cards, 3);
                            FlowStep onDone = new FlowStep(flow, 26);
                            bj.h_2 started = flow.runner.run(p, step, onDone);
                            MessageFilter filter = new MessageFilter(19);
                            bj.h_2 handled = y3.m_2.C(new ij.b_2(0, started, filter));
                            MessageMapper messageMapper = new MessageMapper(20);
                            bj.h_2 converted = y3.m_2.C(new mj.n_2(handled, messageMapper, 1));
                            RequestMapper mapper = new RequestMapper(req, 2);
                            return y3.m_2.C(new mj.n_2(converted, mapper, 1));
                        }
                    }
                    return bj.h_2.j(req);
      } // end case 7
      case 8: {
               PaymentRequest req = (PaymentRequest) o;
                    PaymentPresenter p = this.presenter;
                    // No method type is checked here, so the RequestStep flow always starts with
                    // the whole request. Its stream ends at MessageFilter 18, with no
                    // RequestMapper step.
                    PaymentFlow flow = p.paymentFlow;
                    RequestStep step = new RequestStep(11, flow, req);
                    FlowStep onDone = new FlowStep(flow, 11);
                    bj.h_2 started = flow.runner.run(p, step, onDone);
                    MessageFilter filter = new MessageFilter(18);
                    return y3.m_2.C(new ij.b_2(0, started, filter));
      } // end case 8
      default: {
                    // Ignores the argument and returns the profile held in the presenter's current
                    // state.
                    return (ProfileHolder) this.presenter.getState().profile;
      } // end default
      } // end switch
    }

        @Override
        public void accept(Object o) {
      switch (kind) {
        case 9: {
     Throwable error = (Throwable) o;
                    BaseNode wp = this.presenter;
                    // The same two events follow any Throwable: the processing dialog is hidden
                    // first, then the payment error is shown.
                    wp.dispatch(BalanceEvent.HIDE_PAYMENT_PROCESSING_DIALOG);
                    wp.dispatch(BalanceEvent.SHOW_PAYMENT_ERROR);
      } // end case 9
      break;
      case 11: {
         ProfileHolder s = (ProfileHolder) o;
                  BaseNode p = this.presenter;
                  p.setState(BalanceEvent.SHOW_TRANSFER_ACTION, s.transferAllowed);
      } // end case 11
      break;
      case 12: {
       Optional<PaymentOptions> optional = (Optional<PaymentOptions>) o;
                  PaymentPresenter p = this.presenter;
                  if (optional.isPresent()) {
                      PaymentOptions data = optional.get();
                      p.transferInfo = data.availableMethods;
                      Map methods = data.methodsByType;
                      List cards = null;
                      if (methods != null) {
                          // Only the BY_CARD entry of methodsByType is used. Its values are
                          // flattened by ViewStateMapper 17 and mapped by CardMapper 14 into the
                          // new card list, which stays null when either map is missing.
                          Map collected = (Map) methods.get(PaymentMethod.BY_CARD);
                          if (collected != null) {
                              cards = (List) collected.values().stream().flatMap(new ViewStateMapper(17)).map(new CardMapper(14)).collect(Collectors.toList());
                          }
                      }
                      // refresh runs only when a previous list existed and differs. Null to [X]
                      // does not refresh, and neither does [X] to [X]. [X] to [Y] does, and so
                      // does [X] to null, since equals(null) is false. The assignment comes after
                      // the comparison so the old value is still there to compare.
                      if (p.cardMethods != null && !p.cardMethods.equals(cards)) {
                          p.refresh();
                      }
                      p.cardMethods = cards;
                  } else {
                      p.transferInfo = null;
                      p.cardMethods = null;
                  }
      } // end case 12
      break;
      case 13: {
        ProfileHolder s = (ProfileHolder) o;
                 PaymentPresenter wp = this.presenter;
                 DriverSession ps = wp.driverSession;
                  ArrayList<PayoutItem> payouts = s.items;
                  boolean hasPayouts;
                  if (payouts != null) {
                      // Only items of type PAYOUT decide whether the payout section is shown. A
                      // null list counts as none but is still passed to setPayoutRequests.
                      hasPayouts = payouts.stream().anyMatch(item -> item.type == ItemType.PAYOUT);
                  } else {
                      hasPayouts = false;
                  }
                  ps.setPayoutRequests(payouts);
                  // closed is read after setPayoutRequests has been given the new list, and the
                  // payout section is flagged with its negation.
                  boolean emptyPayouts = ps.closed;
                  boolean stripe = s.stripeEnabled;
                  // Sections go in a fixed order: payment methods when cardMethods is known,
                  // payout when any payout item exists, Stripe payout when enabled, and
                  // transaction history always last. For example, known card methods, no payouts
                  // and Stripe off give [PAYMENT_METHODS, TRANSACTION_HISTORY].
                  ArrayList<FlaggedValue> localItems = new ArrayList<>();
                  if (wp.cardMethods != null) {
                      localItems.add(new FlaggedValue(PaymentSection.PAYMENT_METHODS, false));
                  }
                  if (hasPayouts) {
                      localItems.add(new FlaggedValue(PaymentSection.PAYOUT, !emptyPayouts));
                  }
                  if (stripe) {
                      localItems.add(new FlaggedValue(PaymentSection.PAYOUT_STRIPE, false));
                  }
                  localItems.add(new FlaggedValue(PaymentSection.TRANSACTION_HISTORY, false));
                  wp.setState(BalanceEvent.SET_ITEMS, localItems);
      } // end case 13
      break;
      default: {
                  // Any kind not matched above, kind 10 included, lands here and expects an
                  // Optional; an empty one calls onBalance with null.
                  Optional info = (Optional) o;
                  PaymentPresenter wp = this.presenter;
                  wp.onBalance((LocationRequest) info.orElse(null));
      } // end default
      break;
      } // end switch
    }
   }
