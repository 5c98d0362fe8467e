package screens;

/**
 * What takes the taps of a screen's toggle as ActionConsumer 13 hands them on: the past trip's
 * details toggle (app.driver.ui3.AnimatedHolder), which opens or closes the details.
 */
public interface PaymentPresenter {
    void onBackClicked();
}
