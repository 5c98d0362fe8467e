package payments;

import logs.Logger;

/**
 * Connects the driver's payout account; failures are logged to its logger.
 */
public class PaymentConnector {
    public final Logger logger = Logger.forClass(PaymentConnector.class);
}
