/*
 * Three payment error categories with wire codes 1 to 3; there is no reverse lookup from code to
 * constant.
 */
package payments;

public enum PaymentErrorKind {
	CARD_ERROR(1),
	BANK_ERROR(2),
	SETTINGS_ERROR(3);
	public final int value;

	private PaymentErrorKind(int _value) {
		this.value = _value;
	}
}
