/*
 * Base screen controller for entering a verification code sent to a phone or email target. The
 * constructor maps the delivery channel, reports an already-sent code, publishes the code length
 * and starts either the countdown or the expired state from expiresAt. handleEvent reacts to view
 * events by their MessageType ordinal, and once typed input reaches codeLength it calls the
 * subclass's submitCode. The ForwardingHandler held in state receives lifecycle and loading calls.
 */
package app.signin.flow;

import actions.AlreadySentData;
import actions.ControllerAction;
import actions.MessageData;
import actions.SetCodeData;
import app.core.AppContext;
import app.dispatch6.ForwardingHandler;
import app.dispatch8.BaseController;
import app.dispatch8.TaggedDispatcher;
import app.driver.location.LocationUpdateHandler;
import commonutil.Session;
import commonutil.TextUtils2;
import encryption.Encryptor;
import app.config.Config;
import common.BaseEvent;
import payment.ControllerFactory;
import payments.ClientOrder;
import payments.ContactType;
import payments.DeliveryChannelType;
import payments.SendStatus;
import queues.BoundedQueue;
import navigation.Transition;
import typedmessages.MessageType;
import verification.VerificationData;
import verification.VerificationTarget;
import app.ui.ViewState;

public abstract class VerificationCodeController extends BaseController {
    public final Session clock;
    public final Encryptor companyConfig;
    public final VerificationTarget target;
    /**
     * Channel number from resolveChannelCode, sent to the view in MessageData and AlreadySentData.
     */
    public int deliveryChannel;
    public final Bj.h_2 resendSubject;
    /**
     * Set from VerificationData only when the data gives a non-zero length; otherwise it stays 0.
     */
    public int codeLength;
    public final String sessionId;
    public Transition enterDirection;
    /**
     * Null until a back event outside WaitingState sets LEFT_TO_RIGHT;
     * setTransitionDirection(false) prefers it over the default.
     */
    public Transition exitDirection;
    public ForwardingHandler state;
    public final TaggedDispatcher onTimeoutAction;
    public String verificationCode;
    public LocationUpdateHandler pageSettings;

    public VerificationCodeController(final AppContext owner, final Transition dir, final String sessionId, final VerificationTarget target, final VerificationData data) {
        super(owner);
        this.resendSubject = new Bj.h_2();
        this.state = new ForwardingHandler(this, 11);
        this.onTimeoutAction = new TaggedDispatcher(this, 10);
        this.deliveryChannel = resolveChannelCode(data);
        this.target = target;
        this.enterDirection = dir;
        this.exitDirection = null;
        this.sessionId = sessionId;
        this.clock = this.owner.session;
        this.companyConfig = this.owner.handler();
        this.queue = new BoundedQueue(20);
        if (data.status == SendStatus.ALREADY_SENT) {
            final Object d = new AlreadySentData(target.contactType, this.deliveryChannel, data.alreadySentInfo);
            this.dispatch(ControllerAction.NOTIFY_CODE_ALREADY_SENT, d);
        }
        final int b = data.codeLength;
        // A non-zero length that differs from the current one is stored and sent to the view. The
        // SET_CODE after it always sends the current length, which is 0 when the data gave none.
        if (b != 0 && this.codeLength != b) {
            this.codeLength = b;
            this.dispatch(ControllerAction.SET_CODE, new SetCodeData(this.verificationCode, b));
        }
        this.dispatch(ControllerAction.SET_CODE, new SetCodeData(this.verificationCode, this.codeLength));
        this.startTimer(data);
    }

    /**
     * Maps DeliveryChannelType ordinals 0 to 4 onto 1, 2, 3, 2, 1; for example, ordinal 3 gives 2.
     * A null type or any other ordinal falls through to the exception.
     */
    public static int resolveChannelCode(final VerificationData data) {
        DeliveryChannelType f = data.deliveryChannelType;
        if (f != null) {
            switch (f.ordinal()) {
                case 0: {
                    return 1;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 2;
                }
                case 4: {
                    return 1;
                }
            }
        }
        throw new IllegalArgumentException("This controller should be shown only when VerificationCodeData.deliveryChannelType is not null, but " + data);
    }

    @Override
    public void handleEvent(final BaseEvent m) {
        final BaseEvent typedMessage = m;
        switch (((MessageType) typedMessage.action).ordinal()) {
            default: {
                return;
            }
            case 5: {
                // onDetach is called on the current state for every code input, before the text is
                // checked.
                this.state.onDetach();
                String normalize = TextUtils2.normalize((String) typedMessage.payload);
                if (normalize != null) {
                    int length;
                    // keep only the last codeLength characters of a longer input
                    if ((length = normalize.length()) > this.codeLength) {
                        // Example: codeLength 6 and normalized input "12345678" give substring(2)
                        // = "345678". That is shown back to the view and then submitted, because
                        // its length now equals 6.
                        normalize = normalize.substring(length - this.codeLength);
                        length = normalize.length();
                        final Object setCodeData = new SetCodeData(normalize, this.codeLength);
                        this.dispatch(ControllerAction.SET_CODE, setCodeData);
                    }
                    this.verificationCode = normalize;
                    final int codeLength = this.codeLength;
                    // Shorter input is only stored; the code is submitted, with loading on, only
                    // at exactly codeLength characters.
                    if (length == codeLength) {
                        this.setLoading(true);
                        this.submitCode(normalize);
                    }
                    return;
                }
                // Input that normalizes to null clears the stored code.
                this.verificationCode = null;
                return;
            }
            case 0: {
                // A back event is ignored in WaitingState; otherwise the screen leaves in the
                // left-to-right direction.
                if (!(this.state instanceof WaitingState)) {
                    this.exitDirection = Transition.LEFT_TO_RIGHT;
                    this.setTransitionDirection(false);
                    this.refresh();
                    return;
                }
                return;
            }
            case 2:
            case 4: {
                this.state.onResume();
                return;
            }
            case 1: {
                this.resendSubject.onNext(Rc.a_2.INSTANCE);
                return;
            }
            case 3: {
                // The session's termsUrl is used when it is not blank; otherwise a fixed fallback
                // terms page is shown.
                final ClientOrder settings = this.owner.sessionManager.settings;
                String s;
                if (TextUtils2.isNotBlank(settings.termsUrl)) {
                    s = settings.termsUrl;
                } else {
                    s = "https://app.example/terms-and-conditions";
                }
                this.dispatch(ControllerAction.SHOW_WEB_PAGE, s);
                return;
            }
        }
    }

    @Override
    public final void onCreateViewModel() {
        this.pageSettings = this.sender().config.loadSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.state.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.updateMessage();
    }

    public abstract void submitCode(final String code);

    @Override
    public final ViewState createViewState(final Config cfg) {
        return this.createState(new ControllerFactory(this, 28));
    }

    public final void setTransitionDirection(final boolean b) {
        Transition direction;
        // true picks enterDirection or RIGHT_TO_LEFT, and false picks exitDirection or
        // LEFT_TO_RIGHT, so a null stored direction still gets a default.
        if (b) {
            if (this.enterDirection != null) {
                direction = this.enterDirection;
            } else {
                direction = Transition.RIGHT_TO_LEFT;
            }
        } else if (this.exitDirection != null) {
            direction = this.exitDirection;
        } else {
            direction = Transition.LEFT_TO_RIGHT;
        }
        this.transition = direction;
    }

    public final void switchState(final ForwardingHandler state) {
        this.state.onStop();
        (this.state = state).onStart();
    }

    public final void setLoading(final boolean loading) {
        this.state.onRefreshChanged(loading);
    }

    public final void updateMessage() {
        MessageData d;
        // A phone target passes the formatted number and the code length; any other contact type
        // passes -1 and the raw address in the last slot.
        if (this.target.contactType == ContactType.PHONE) {
            d = new MessageData(this.deliveryChannel, this.codeLength, this.owner.phoneFormatter().format(this.target.address), null);
        } else {
            d = new MessageData(this.deliveryChannel, -1, null, this.target.address);
        }
        this.dispatch(ControllerAction.SET_MESSAGE, d);
    }

    public final void startTimer(final VerificationData verificationData) {
        final long d = verificationData.expiresAt;
        long n = d - this.clock.now();
        if (n <= 0L) {
            n = 0L;
        }
        // The countdown runs when expiresAt is zero or negative, or when time remains. For
        // example, expiresAt 1000 and now 1500 give n clamped to 0, so ExpiredState is used.
        if (d <= 0L || n > 0L) {
            this.switchState(new CountdownState(this, d));
            return;
        }
        this.switchState(new ExpiredState(this));
    }
}
