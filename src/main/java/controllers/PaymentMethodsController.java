package controllers;

import options.PaymentOptionsProvider;

import java.util.Set;

/**
 * The payment options of the driver's accounts: the types offered and whether cards convert, with
 * the repository (an app.tasks.PaymentMethodRepository) whose cache keeps each account's options.
 */
public final class PaymentMethodsController extends PaymentOptionsProvider {
    public final Object repository;

    public PaymentMethodsController(Set supportedTypes, boolean convertsCards, Object repository) {
        super(supportedTypes, convertsCards);
        this.repository = repository;
    }
}
