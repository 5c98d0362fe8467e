/*
 * Presenter of the message compose screen. createState builds the bindings, createEventStream
 * turns their streams into events for an AddressBuilders machine, and handleEvent applies the
 * resulting TransactionsEvents to the state. Recipient text passes through handler stages and a
 * MessageFilter into validation-error events. A merged recipient stream, combined with focus
 * changes, yields new-message events. Back taps yield EXIT, and the attachment list yields
 * SEND_NEW_MESSAGE. createState has to run before createEventStream, which reads its bindings and
 * creates recipientsSubject.
 */
package message.compose;

import items.SwipeTarget;

import app.events.AddressBuilders;

import app.dispatch6.z_2;

import payment.ControllerFactory;

import common.EventMapper;
import core.SelectorFunction;

import gj.e_2;
import gj.b_2;

import dispatch.ScreenPresenter;

import app.config.Config;
import events.ScreenEvent;

import app.dispatch5.MessageFilter;

import intents.ComposeEvent;

import app.chat.LongKeyExtractor;

import lists.ScrollableList;

import app.events.MessagesAction;
import app.events.TransactionsEvent;
import app.events.UserRole;

import reactive.hooks.AssemblyHooks;

import app.input.ForwardingPresenter;

import operators.FilterOperator;
import reactive.PeekOperator;
import operators.OperatorStream;

import reducers.EventReducer;

import app.context.ActionContext;

import app.stream.EventStream;

import subjects.OrderList;

import widgets.ActionBinding;
import widgets.ListBinding;
import widgets.ScreenState;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class MessageComposePresenter extends ScreenPresenter {
    /**
     * Written by the handler's two-argument apply each time a recipient value and a focus value
     * are combined.
     */
    public boolean canSend;

    /**
     * Replaced on every createEventStream call and null before the first one. handleEvent's case 4
     * pushes into it.
     */
    public OrderList recipientsSubject;

    /**
     * Cleared by the handler's accept. The handler's test lets values through only while it is
     * true.
     */
    public boolean ready;

    public MessageComposePresenter(Config args) {
        super(args);
    }

    @Override
    public final EventStream createEventStream() {
        MessageComposeState currentState = (MessageComposeState) this.state;

        OrderList myRecipientsField = currentState.recipientField.textChanges;
        MessageComposeHandler handler = new MessageComposeHandler(this);
        myRecipientsField.getClass();

        // Each stage gets its own handler over this presenter, so all of them share its flags.
        EventStream recipientObs = AssemblyHooks.onAssembly(new OperatorStream(myRecipientsField, handler, 3));
        MessageComposeHandler handler1 = new MessageComposeHandler(this);

        recipientObs.getClass();

        EventStream myRecipientObserver = AssemblyHooks.onAssembly(new FilterOperator(recipientObs, handler1, 5));
        MessageComposeHandler h = new MessageComposeHandler(this);
        z_2 a2 = e_2.d;
        b_2 b = e_2.c;
        myRecipientObserver.getClass();
        EventStream p = AssemblyHooks.onAssembly(new PeekOperator(myRecipientObserver, h, a2, b));
        MessageFilter h1
                = new MessageFilter(
                6
        );
        p.getClass();
        EventStream validUserNameObservable = AssemblyHooks.onAssembly(
                new OperatorStream(p, h1, 3)
        );

        // Both merged sources start with Optional.empty(), so the recipient side of the combine
        // has a value before any typing. The subject is assigned as part of building the merge.
        EventStream validRecipientObservable = EventStream.wrap(EventStream.merge(
                (recipientsSubject =
                        new OrderList()).startingWith(
                        Optional.empty()
                ),
                currentState.recipientField.textChanges.startingWith(
                        Optional.empty()
                )
        ));

        // Each pair of a recipient value and a focus value goes through the handler's two-argument
        // apply, which updates canSend and the error text.
        EventStream newMessageChangeObservable
                = EventStream.combine(
                validRecipientObservable,
                currentState.recipientField.focusChanges,
                new MessageComposeHandler(
                        this
                )
        );
        AddressBuilders machine = new AddressBuilders(
                this,
                new EventReducer(16)
        );
        machine.emitOn(
                currentState.backClicks,
                ComposeEvent.EXIT
        );
        machine.add(
                AssemblyHooks.onAssembly(
                        new OperatorStream(
                                newMessageChangeObservable,
                                new EventMapper(
                                        machine,
                                        ComposeEvent.NEW_MESSAGE_CHANGED,
                                        2
                                ),
                                3)
                )
        );
        machine.emitMapped(
                validUserNameObservable,
                ComposeEvent.MESSAGE_VALIDATION_ERROR,
                new SelectorFunction(7)
        );
        machine.emitOn(
                currentState.attachmentList, ComposeEvent.SEND_NEW_MESSAGE
        );
        return machine.build();
    }

    @Override
    public final ScreenState createState() {
        MessageComposeState state = new MessageComposeState(this);
        state.recipientField = state.textField(new SelectorFunction(4));
        state.attachmentList = new ActionBinding(state, new SelectorFunction(5));
        state.typingIndicator = new ListBinding(state, new SelectorFunction(6));
        // The header handleEvent forwards the recipient role's title to (as the recipient search's); it was null.
        state.header = new app.input.ForwardingPresenter(new app.lifetime.LifetimeScope(1, 0), new SelectorFunction(9), java.util.function.Function.identity()) {
        };
        return state;
    }

    @Override
    public final void handleEvent(common.BaseEvent event) {
        TransactionsEvent communication = (TransactionsEvent) event;
        MessagesAction messagesAction = (MessagesAction) communication.action;
        Object goodsParticipants = communication.payload;
        // Cases by action ordinal: 0 titles the header by role, 1 shows the sorted list, 2 does
        // nothing, 3 schedules a controller action, and 4 clears the recipient.
        switch (messagesAction.ordinal()) {
            case 0: {
                ForwardingPresenter toField = (ForwardingPresenter) ((MessageComposeState) this.state).header;
                int i = ((UserRole) goodsParticipants).ordinal();
                ActionContext flavour = actionContext;
                // Role ordinal 0 gives the first role title, 1 gives the second, and any other
                // ordinal forwards null.
                toField.forward((i != 0 ? i != 1 ? null : flavour.strings().secondRoleTitle() : flavour.strings().firstRoleTitle()));
                break;
            }
            case 1: {
                // Sorting a copy leaves the payload collection untouched. Items go in ascending
                // order of the extractor's long key.
                List list = new LinkedList((Collection) goodsParticipants);
                list.sort(Comparator.comparingLong(new LongKeyExtractor(6)));
                MessageComposeState state = (MessageComposeState) this.state;
                state.typingIndicator.setItems(list);
                if (!list.isEmpty()) {
                    ListBinding indicator = state.typingIndicator;
                    // A SwipeTarget(0, 0) is stored as pending. If the view is attached, it
                    // scrolls at once and the pending value is cleared; otherwise it waits on the
                    // binding.
                    SwipeTarget i2 = indicator.pendingScroll = new SwipeTarget(0, 0);
                    ScrollableList c = (ScrollableList) indicator.view;
                    if (c != null) {
                        c.scroll(i2);
                        indicator.pendingScroll = null;
                    }
                }
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                ((MessageComposeState) this.state).scheduler.schedule(
                        new ControllerFactory(
                                this, 23), false, 3000L
                );
                break;
            }
            case 4: {
                // The empty Optional resets the merged recipient stream before the field's text
                // and helper text are cleared.
                recipientsSubject.onNext(Optional.empty());
                MessageComposeState state = (MessageComposeState) this.state;
                state.recipientField.setText(null);
                state.recipientField.setHelperText(null);
                break;
            }
        }
    }
}
