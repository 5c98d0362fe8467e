/*
 * Runs a phone verification screen against a code made once per presenter: onCreate builds the
 * screen, onStart sends the code to the UI, and handleEvent enables confirm as input arrives,
 * checks the submitted code and closes. The verified flag turns true only after a matching code is
 * submitted, so a close by the other event leaves it false for whoever reads it. Events are
 * dispatched by enum ordinal, so reordering VerificationEventType changes which branch runs.
 */
package app.dispatch3;

import app.events.VerificationAction;

import base.BasePresenter;

import app.core.AppContext;

import events.VerificationEventType;
import app.events.VerificationEvent;

import app.config.Config;
import common.BaseEvent;

import app.navigation.NavigationTag;

import app.driver.lookup.ScreenPresenter;

import app.base.BaseController;

import app.nav.NavigationConsumer;

import java.security.SecureRandom;
import java.util.Objects;

public final class PhoneVerificationPresenter extends BasePresenter {

    public ScreenPresenter cardPresenter;

    public boolean verified;

    public final String verificationCode;

    public PhoneVerificationPresenter(AppContext context) {
        super(context);
        screenId = new NavigationTag(17);
        // nextInt(8999) yields 0 to 8998, so the code runs from 1000 to 9998 and always has four
        // digits.
        this.verificationCode = String.valueOf(1000 + new SecureRandom().nextInt(8999));
    }

    @Override
    public final void onCreate() {
        Config config = context.config.get();
        Objects.requireNonNull(config);
        ScreenPresenter screenPresenter = new ScreenPresenter(config, 7);
        PhoneVerificationState screen = (PhoneVerificationState) screenPresenter.state();
        screen.statePanel.setIcon(screenPresenter.iconLoader.load("CROSS"));
        screen.statePanel.setTitle(screenPresenter.texts().phoneVerification());
        Integer visibility = 4;
        screen.header.startIcon.setVisibility(visibility);
        screen.header.endIcon.setVisibility(visibility);
        screen.errorView.setVisible(false);
        screen.confirmButton.setText(screenPresenter.texts().confirm());
        // component returns this field, so it is null until onCreate has run.
        cardPresenter = screenPresenter;
    }

    @Override
    public final BaseController component(Config screenConfig) {
        return cardPresenter;
    }

    @Override
    public final void onStart() {
        super.onStart();
        postCommandWithData(VerificationAction.SET_VERIFICATION_CODE, verificationCode);
    }

    @Override
    public final void handleEvent(BaseEvent uiEvent) {
        VerificationEvent event = (VerificationEvent) uiEvent;
        Object payload = event.payload;
        switch (((VerificationEventType) event.action).ordinal()) {
            case 0:
                close(true);
                break;
            case 2:
                String phoneCode = (String) payload;
                // verificationCode is never null here, so confirm is enabled exactly when the
                // typed text has the code's length: with a four-digit code, "123" gives false,
                // "1234" gives true and a null payload gives false.
                postCommandWithData(VerificationAction.ALLOW_CONFIRM, phoneCode != null && verificationCode != null ? phoneCode.length() == verificationCode.length() : phoneCode != null ? phoneCode.isEmpty() : verificationCode == null || verificationCode.isEmpty());
                break;
            case 1:
                // A mismatch leaves the screen open and shows the wrong-code message, so the user
                // can try again.
                if (Objects.equals((String) payload, verificationCode)) {
                    verified = true;
                    close(true);
                } else notify(VerificationAction.SHOW_WRONG_VERIFICATION_CODE);
                break;
        }
    }
}
