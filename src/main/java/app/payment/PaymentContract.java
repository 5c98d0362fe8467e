/*
 * Marks the payment screen's listener contract, adding nothing to BaseListener.
 */
package app.payment;

import listing.BaseListener;

public interface PaymentContract extends BaseListener {
	
}
