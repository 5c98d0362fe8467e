/*
 * Drives the send-transfer screen for one recipient. onAttach subscribes StatusConsumer mode 0 so
 * the currency comes from the session. The view's TransferDetailsEvent actions close the screen,
 * store the amount or note, start a send, or close as failed, and StatusConsumer mode 1 turns the
 * transfer result into a success or error status. Every change to amount, sending or sent goes
 * through updateSendEnabled, which recomputes and posts whether send is enabled. inject must run
 * before a send, since the send unwraps the repository it built.
 */
package app.presenter;

import app.commands.TransferEvent;
import app.core.AppContext;
import app.data.DataCallback;
import app.driver.core.DriverSessionPresenter;
import app.functions.IndexedFunction;
import app.graphics.ShapeFactory;
import app.model2.License;
import app.model2.TransferRequest;
import app.recipients.Recipient;
import app.recipients.SendType;
import app.resources.Resources;
import app.resources.StringResources;
import app.text.TextUtil;
import app.transfer.TransferRepository;
import app.config.Config;
import common.BaseEvent;
import app.payment.PaymentState;
import app.ui.event.TransferDetailsAction;
import app.ui.event.TransferDetailsEvent;
import state.StateView;
import app.binding.ScreenPresenter;
import app.dispatch8.Dispatcher;
import app.wiring2.AppComponent;
import app.wiring2.ServiceComponent;
import payments.ChatId;
import payments.CurrencyCode;
import payments.LocationRequest;

public final class SendPresenter extends BasePresenter {

    /**
     * Set by inject: a TransferRepository nested in two TaggedDelegate layers, tag 11 inside tag
     * 18.
     */
    public TaggedDelegate component;
    public final Recipient recipient;
    public final SendType sendType;
    /**
     * Null until the first amount event; a null or non-positive amount keeps send disabled.
     */
    public Long amount;
    public String note;
    /**
     * Set only by StatusConsumer on SUCCESS and never cleared here, so after a successful send the
     * button stays disabled for this presenter.
     */
    public boolean sent = false;
    /**
     * True from the start of a send; onStart is the only place here that clears it.
     */
    public boolean sending;
    public boolean failed;
    /**
     * Null until StatusConsumer mode 0 has run; passed as is into the transfer request and the
     * success status.
     */
    public CurrencyCode currency;

    {
        actionFactory = new ActionFactory(5);
    }

    public SendPresenter(AppContext context, Recipient recipient, SendType sendType) {
        super(context);
        this.recipient = recipient;
        this.sendType = sendType;
    }

    /**
     * Subscribes at attach rather than onStart, so one subscription serves the screen while it is
     * attached; a screen made again (a rotation) attaches again.
     */
    @Override
    public void onAttach() {
        super.onAttach();
        DriverSessionPresenter session = session();
        bj.m_2 changes = session.changes;
        StatusConsumer consumer = new StatusConsumer(this, 0);
        app.dispatch6.C_2 onError = gj.e_2.f;
        jj.i_2 observer = new jj.i_2(consumer, onError);
        changes.c(observer);
        cj.c_2[] subscriptions = {observer};
        disposables.c(subscriptions);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clearing sending on every start re-enables the button after a restart, even if a request
        // was still outstanding.
        sending = false;
        updateSendEnabled();
        postCommandWithData(TransferEvent.SHOW_PROGRESS, Boolean.FALSE);
        postCommandWithData(TransferEvent.SET_RECIPIENT_INFO, recipient);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        TransferDetailsEvent ade = (TransferDetailsEvent) event;
        Object source = ade.payload;
        switch (((TransferDetailsAction) ade.action).ordinal()) {
            case 0:
                close();
                break;
            case 1:
                // A null payload is stored as null and disables send.
                amount = (Long) source;
                updateSendEnabled();
                break;
            case 2:
                note = (String) source;
                break;
            case 3: {
                // Amount and currency are taken as they are, so either may still be null if their
                // events have not arrived.
                LocationRequest transfer = new LocationRequest(amount, currency);

                String text = TextUtil.blankToNull(note);
                StringBuilder builder = new StringBuilder();
                if (text != null) {
                    builder.append(text).append('\n');
                }
                final License license = (License) session().vehicleSettings;
                int typeOrdinal = sendType.ordinal();
                // Picks the category code by send type: ordinal 0 uses license.code, 1 uses
                // license.card.code, and any other ordinal an empty string.
                String eventCategory = typeOrdinal != 0 ? typeOrdinal != 1 ? "" : license.card.code : license.code;
                StringResources strings = navigator.strings();
                // Example: note 'thanks' gives 'thanks', a newline, then the transfer note; a
                // blank or null note gives the transfer note alone.
                text = builder.append(strings.transferNote(license.licenseNumber, eventCategory, recipient.title, recipient.subtitle)).toString();
                // Send is disabled and progress shown before the request is made.
                sending = true;
                updateSendEnabled();
                postCommandWithData(TransferEvent.SHOW_PROGRESS, Boolean.TRUE);
                TaggedDelegate holder = component;
                ChatId chatId = recipient.chatId;
                // Unwraps the two TaggedDelegate layers built in attach, so attach must have run
                // before a send.
                TransferRepository repository = (TransferRepository) ((TaggedDelegate) holder.getTarget()).getTarget();
                TransferRequest request = new TransferRequest();
                request.chatId = chatId;
                request.amount = transfer;
                request.note = text;
                bj.t_2 call = repository.services.api.sendTransfer(request);
                IndexedFunction mapper = new IndexedFunction(16);
                bj.t_2 mapped = y3.m_2.E(new pj.i_2(call, mapper, 1));
                // The outcome arrives at StatusConsumer mode 1, with DataCallback mode 29 given
                // the failure path; the subscription joins disposables.
                DataCallback failureHandler = new DataCallback(this, 29);
                cj.c_2[] subscriptions = {y3.m_2.E(new pj.f_2(mapped, failureHandler, 0))
                        .k(new StatusConsumer(this, 1), gj.e_2.f)};
                disposables.c(subscriptions);
                break;
            }
            case 4:
                failed = true;
                close();
                break;
            default:
                break;
        }
    }

    @Override
    public final void inject(AppComponent component) {
        this.component = new TaggedDelegate(new TaggedDelegate(new TransferRepository((ServiceComponent) component.serviceProvider.get()), 11), 18);
        F2.v_2.g(component.config.screenFactory());
    }

    public final void updateSendEnabled() {
        Long amount = this.amount;
        boolean enabled = false;
        // Enabled only when no send is running, none has succeeded and the amount is above zero:
        // amount 0 or null gives false, and 150 gives true unless sending or sent.
        if (!sending && !sent && amount != null) {
            long value = amount;
            enabled = value > 0L;
        }
        postCommandWithData(TransferEvent.ENABLE_SEND, enabled);
    }

    @Override
    public final Dispatcher createView(Config js) {
        ScreenPresenter view = new ScreenPresenter(js, 8);
        PaymentState binding = (PaymentState) view.state();
        binding.backButton.setValue(view.iconLoader.load("ARROW_LEFT"));
        StateView image = binding.image;
        ShapeFactory shapes = view.shapes();
        Resources viewResources = view.resources;
        image.setValue(shapes.roundedRect(viewResources.metrics().px(2), viewResources.metrics().px(2)));
        StringResources rb = view.texts();
        binding.titleText.setValue(rb.sendTitle());
        binding.subtitleText.setValue(rb.sendSubtitle());
        binding.amountInput.setHint(rb.amountHint());
        binding.amountInput.setInputType(257);
        binding.sendButton.setValue(rb.sendButton());
        binding.hintText.setValue(rb.sendFooter());
        return view;
    }
}
