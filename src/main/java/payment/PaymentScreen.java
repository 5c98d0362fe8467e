/*
 * Marks the payment screen's context; adds nothing to BaseContext.
 */
package payment;

import mvp.BaseContext;

public interface PaymentScreen extends BaseContext {}
