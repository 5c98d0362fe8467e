/*
 * Represents one payment as wire message 161. It extends PayoutItem, whose type field is read and
 * written here under tag 61. readField decodes each tag into a field, and isInitialized checks
 * seven required fields. writeTo writes the header and then the fields in tag order, throwing
 * ParseError when a required one is missing. appendTo renders the fields for logs with required
 * ones marked by an asterisk; the inherited type is not included there.
 */
package payments;

import app.driver.location.LocationFilter;
import model.PaymentMethod;
import java.io.IOException;
import java.util.ArrayList;
import protocol.Message;
import protocol.ParseError;
import protocol.Reader;
import protocol.RegistryBase;
import app.logging.LogConfig;
import text.TextBuilder;
import wire.Binder;

public final class Payment extends PayoutItem implements Message {

	/**
	 * Object and boxed fields stay null until read. paymentId, referenceId, method,
	 * authorProfileId, paymentStatus, requestedAt and payerProfileId are required by isInitialized
	 * and writeTo.
	 */
	public ResourceId paymentId;
	public ResourceId referenceId;
	public PaymentMethod method;
	public Money money;
	public ResourceId authorProfileId;
	public ResourceId cardId;
	public PaymentStatus paymentStatus;
	public Long requestedAt;
	/**
	 * A primitive timestamp that defaults to 0. writeTo skips it when it is 0, so an absent tag 12
	 * and a stored 0 look the same on the wire.
	 */
	public long completedAt;
	public ResourceId payerProfileId;
	public ArrayList<ApiError> errors;
	public Money authorizationMoney;
	/**
	 * Follows the same zero-means-absent rule as completedAt, under tag 18.
	 */
	public long authorizedAt;
	public String payment3dsUrl;
	public Money appliedTransactionalFee;
	public Fee transactionalFee;
	public ResourceId corporateAccountId;
	/**
	 * Raw payloads are stored as readBytes returns them and written back only when non-null, under
	 * tags 59 and 60.
	 */
	public byte[] requestData;
	public byte[] responseData;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		switch (tag) {
			case 1: {
				paymentId = input.readMessage(registry);
				return true;
			}
			case 2: {
				referenceId = input.readMessage(registry);
				return true;
			}
			case 5: {
				// Decoding is left to PaymentMethod.fromValue. If it yields null, isInitialized
				// returns false and writeTo throws ParseError.
				method = PaymentMethod.fromValue(input.readInt32());
				return true;
			}
			case 6: {
				money = input.readMessage(registry);
				return true;
			}
			case 8: {
				authorProfileId = input.readMessage(registry);
				return true;
			}
			case 9: {
				cardId = input.readMessage(registry);
				return true;
			}
			case 10: {
				// Codes 4 to 9, anything above 15 and anything below 1 are unmapped. For example,
				// code 5 leaves paymentStatus null, so isInitialized returns false and writeTo
				// throws at tag 10.
				int statusValue = input.readInt32();
				PaymentStatus status;
				// unknown status codes are read as null
				switch (statusValue) {
					case 1:
						status = PaymentStatus.PAID;
						break;
					case 2:
						status = PaymentStatus.PROCESSING;
						break;
					case 3:
						status = PaymentStatus.REJECTED;
						break;
					case 10:
						status = PaymentStatus.OBSOLETE_NO_FUNDS;
						break;
					case 11:
						status = PaymentStatus.AUTHORIZED;
						break;
					case 12:
						status = PaymentStatus.AUTHORIZED_VOIDED;
						break;
					case 13:
						status = PaymentStatus.REFUNDED;
						break;
					case 14:
						status = PaymentStatus.PROCESSING_3DS;
						break;
					case 15:
						status = PaymentStatus.VALIDATING_3DS;
						break;
					default:
						status = null;
						break;
				}
				paymentStatus = status;
				return true;
			}
			case 11: {
				requestedAt = input.readInt64();
				return true;
			}
			case 12: {
				completedAt = input.readInt64();
				return true;
			}
			case 13: {
				payerProfileId = input.readMessage(registry);
				return true;
			}
			case 15: {
				// The list is created on the first tag 15 and appended to on each later one, so
				// repeated entries keep their arrival order.
				if (errors == null) errors = new ArrayList<ApiError>();
				errors.add(input.<ApiError>readMessage(registry));
				return true;
			}
			case 17: {
				authorizationMoney = input.readMessage(registry);
				return true;
			}
			case 18: {
				authorizedAt = input.readInt64();
				return true;
			}
			case 19: {
				payment3dsUrl = input.readString();
				return true;
			}
			case 20: {
				appliedTransactionalFee = input.readMessage(registry);
				return true;
			}
			case 21: {
				transactionalFee = input.readMessage(registry);
				return true;
			}
			case 22: {
				corporateAccountId = input.readMessage(registry);
				return true;
			}
			case 59: {
				requestData = input.readBytes();
				return true;
			}
			case 60: {
				responseData = input.readBytes();
				return true;
			}
			case 61: {
				// The code is decoded by ordinal rather than by a value field, as a direct index
				// into ItemType.values(). Anything negative or not below the number of constants,
				// such as -1, becomes null.
				int typeValue = input.readInt32();
				ItemType[] itemTypes = ItemType.values();
				type = typeValue >= 0 && typeValue < itemTypes.length ? itemTypes[typeValue] : null;
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		content.append("Payment{");
		if (config.shouldRedact()) {
			content.append("..}");
			return;
		}

		LocationFilter filter = new LocationFilter(1, content, config);
		// Names ending in * are exactly the fields that isInitialized requires.
		filter.appendField(1, "paymentId*", paymentId);
		filter.appendField(2, "referenceId*", referenceId);
		filter.appendObjectField("method*", 5, method);
		filter.appendField(6, "money", money);
		filter.appendField(8, "authorProfileId*", authorProfileId);
		filter.appendField(9, "cardId", cardId);
		filter.appendObjectField("paymentStatus*", 10, paymentStatus);
		filter.appendObjectField("requestedAt*", 11, requestedAt);
		filter.appendObjectField("completedAt", 12, completedAt);
		filter.appendField(13, "payerProfileId*", payerProfileId);
		filter.appendListField(15, "errors", errors);
		filter.appendField(17, "authorizationMoney", authorizationMoney);
		filter.appendObjectField("authorizedAt", 18, authorizedAt);
		filter.appendStringField(19, "payment3dsUrl", payment3dsUrl);
		filter.appendField(20, "appliedTransactionalFee", appliedTransactionalFee);
		filter.appendField(21, "transactionalFee", transactionalFee);
		filter.appendField(22, "corporateAccountId", corporateAccountId);
		filter.appendObjectField("requestData", 59, requestData);
		filter.appendObjectField("responseData", 60, responseData);

		content.append("}");
	}

	@Override
	public boolean isInitialized() {
		if (paymentId == null) return false;
		if (referenceId == null) return false;
		if (method == null) return false;
		if (authorProfileId == null) return false;
		if (paymentStatus == null) return false;
		if (requestedAt == null) return false;
		if (payerProfileId == null) return false;
		return true;
	}

	@Override
	public int getId() {
		return 161;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(Payment.class)) {
			throw new RuntimeException(com.google.android.gms.internal.measurement.J0_2.n(String.valueOf(Payment.class),
					" does not extends ", String.valueOf(clazz)));
		}
		// The header id must stay equal to getId (161).
		output.writeHeader(1, 161);
		// After the guard above, clazz is null or Payment.class, so the field branch always runs.
		boolean isChild = clazz == null || clazz.equals(Payment.class);
		clazz = isChild ? null : clazz;
		if (clazz == null) {
			// Required fields are checked in tag order as they are written. A null one throws
			// after the header and any earlier fields have already been written.
			if (paymentId == null) throw new ParseError("Payment", "paymentId");
			output.writeMessage(1, simple, simple ? ResourceId.class : null, paymentId);
			if (referenceId == null) throw new ParseError("Payment", "referenceId");
			output.writeMessage(2, simple, simple ? ResourceId.class : null, referenceId);
			if (method == null) throw new ParseError("Payment", "method");
			// The method is written as method.value, the same kind of number that readField passes
			// to PaymentMethod.fromValue.
			output.writeEnum(5, method.value);
			if (money != null) {
				output.writeMessage(6, simple, simple ? Money.class : null, money);
			}
			if (authorProfileId == null) throw new ParseError("Payment", "authorProfileId");
			output.writeMessage(8, simple, simple ? ResourceId.class : null, authorProfileId);
			if (cardId != null) {
				output.writeMessage(9, simple, simple ? ResourceId.class : null, cardId);
			}
			if (paymentStatus == null) throw new ParseError("Payment", "paymentStatus");
			output.writeEnum(10, paymentStatus.value);
			if (requestedAt == null) throw new ParseError("Payment", "requestedAt");
			output.writeInt64(11, requestedAt);
			if (completedAt != 0) output.writeInt64(12, completedAt);
			if (payerProfileId == null) throw new ParseError("Payment", "payerProfileId");
			output.writeMessage(13, simple, simple ? ResourceId.class : null, payerProfileId);
			if (errors != null) {
				// Each error becomes a separate tag 15 entry; a null or empty list writes none.
				for (ApiError elem : errors) {
					output.writeMessage(15, simple, simple ? ApiError.class : null, elem);
				}
			}
			if (authorizationMoney != null) {
				output.writeMessage(17, simple, simple ? Money.class : null, authorizationMoney);
			}
			if (authorizedAt != 0) output.writeInt64(18, authorizedAt);
			if (payment3dsUrl != null) output.writeString(19, payment3dsUrl);
			if (appliedTransactionalFee != null) {
				output.writeMessage(20, simple, simple ? Money.class : null, appliedTransactionalFee);
			}
			if (transactionalFee != null) {
				output.writeMessage(21, simple, simple ? Fee.class : null, transactionalFee);
			}
			if (corporateAccountId != null) {
				output.writeMessage(22, simple, simple ? ResourceId.class : null, corporateAccountId);
			}
			// writeBytes takes the data first and the tag second, the reverse order of the other
			// write calls.
			if (requestData != null) output.writeBytes(requestData, 59);
			if (responseData != null) output.writeBytes(responseData, 60);
			// Written as ordinal(), the same index readField uses for tag 61. Reordering the
			// ItemType constants therefore changes what the wire value means.
			if (type != null) output.writeEnum(61, type.ordinal());
			return;
		}

	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		appendTo(content, LogConfig.DEFAULT);
		return content.toString();
	}
}
