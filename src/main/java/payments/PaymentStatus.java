package payments;

/**
 * State of a payment, with the code it has on the wire. Codes 4 to 9 are not used.
 */
public enum PaymentStatus {
	PAID(1),
	PROCESSING(2),
	REJECTED(3),
	OBSOLETE_NO_FUNDS(10),
	AUTHORIZED(11),
	AUTHORIZED_VOIDED(12),
	REFUNDED(13),
	PROCESSING_3DS(14),
	VALIDATING_3DS(15);
	public final int value;

	private PaymentStatus(int _value) {
		this.value = _value;
	}
}
