/*
 * Marks the payment screen's view type, adding nothing to BaseContext.
 */
package app.payment;

import screen.BaseContext;

public interface PaymentView extends BaseContext {
		
}
