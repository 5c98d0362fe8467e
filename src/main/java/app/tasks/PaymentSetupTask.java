package app.tasks;

import payments.ChatId;

/**
 * Sets up a payment for a method id, natively (Apple Pay on the device) or not; the single
 * answers the Optional result.
 */
public interface PaymentSetupTask {
    bj.t_2 run(ChatId id, boolean nativeApplePay);
}
