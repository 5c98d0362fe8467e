/*
 * Models a saved payment card as wire message 160. readField decodes each tag into a field,
 * translating status codes and collecting repeated error entries. isInitialized checks the five
 * required fields. writeTo writes the header and hands off to writeFields, which throws ParseError
 * when a required field is missing. appendTo renders the fields for logs and marks the required
 * ones with an asterisk.
 */
package payments;

import java.io.IOException;
import java.util.ArrayList;
import protocol.Message;
import protocol.ParseError;
import protocol.Reader;
import protocol.RegistryBase;
import app.logging.LogConfig;
import text.TextBuilder;
import app.driver.location.LocationFilter;
import wire.Binder;

public class CreditCardInfo implements Message {

	/**
	 * Object and boxed fields stay null until their tag is read. cardId, status, isDefault,
	 * paymentGatewayId and createdAt must be non-null before writing.
	 */
	public ResourceId cardId;
	public CardStatus status;
	public ArrayList<ApiError> errors;
	public Boolean isDefault;
	public String displayName;
	public ResourceId paymentGatewayId;
	public CardType type;
	public String paymentGatewayName;
	public String formattedName;
	public Long createdAt;
	/**
	 * A primitive flag that defaults to false; only a true value is written.
	 */
	public boolean cvvRequired;
	public String holderName;
	public String expireYear;
	public String expireMonth;
	public String card3dsUrl;
	public Money minimumPaymentAmount;
	public Fee transactionalFee;
	public String encrypted3dsPageBody;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		switch (tag) {
			case 1: {
				cardId = input.readMessage(registry);
				return true;
			}
			case 3: {
				// Codes 6 to 9, anything above 13 and anything below 1 fall to the default. For
				// example, code 7 leaves status null, which makes isInitialized return false and
				// makes writeFields throw ParseError.
				int statusValue = input.readInt32();
				CardStatus cardStatus;
				// unknown status codes are read as null
				switch (statusValue) {
					case 1:
						cardStatus = CardStatus.NOT_VALIDATED;
						break;
					case 2:
						cardStatus = CardStatus.ACCEPTED;
						break;
					case 3:
						cardStatus = CardStatus.REJECTED;
						break;
					case 4:
						cardStatus = CardStatus.DELETED;
						break;
					case 5:
						cardStatus = CardStatus.EXPIRED;
						break;
					case 10:
						cardStatus = CardStatus.ERROR;
						break;
					case 11:
						cardStatus = CardStatus.PROCESSING_3DS;
						break;
					case 12:
						cardStatus = CardStatus.VALIDATING_3DS;
						break;
					case 13:
						cardStatus = CardStatus.ACCEPTED_PENDING;
						break;
					default:
						cardStatus = null;
						break;
				}
				// A later tag 3 replaces the earlier status, and it can replace a known status
				// with null.
				status = cardStatus;
				return true;
			}
			case 9: {
				// The list is created only on the first tag 9, so errors stays null if no entries
				// arrive. Each further tag 9 is appended in arrival order.
				if (errors == null) errors = new ArrayList<ApiError>();
				errors.add(input.<ApiError>readMessage(registry));
				return true;
			}
			case 10: {
				// The boolean is boxed into isDefault, so any received tag 10, even false, counts
				// as present for isInitialized.
				isDefault = input.readBool();
				return true;
			}
			case 11: {
				displayName = input.readString();
				return true;
			}
			case 16: {
				paymentGatewayId = input.readMessage(registry);
				return true;
			}
			case 17: {
				// Decoding is left to CardType.fromValue; the result is stored as given and
				// written back only when non-null.
				type = CardType.fromValue(input.readInt32());
				return true;
			}
			case 18: {
				paymentGatewayName = input.readString();
				return true;
			}
			case 19: {
				formattedName = input.readString();
				return true;
			}
			case 20: {
				createdAt = input.readInt64();
				return true;
			}
			case 25: {
				cvvRequired = input.readBool();
				return true;
			}
			case 26: {
				holderName = input.readString();
				return true;
			}
			case 27: {
				expireYear = input.readString();
				return true;
			}
			case 28: {
				expireMonth = input.readString();
				return true;
			}
			case 29: {
				card3dsUrl = input.readString();
				return true;
			}
			case 39: {
				minimumPaymentAmount = input.readMessage(registry);
				return true;
			}
			case 40: {
				transactionalFee = input.readMessage(registry);
				return true;
			}
			case 41: {
				encrypted3dsPageBody = input.readString();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		content.append("CreditCardInfo{");
		if (config.shouldRedact()) {
			content.append("..}");
			return;
		}

		LocationFilter filter = new LocationFilter(1, content, config);
		// Names ending in * are exactly the fields that isInitialized requires.
		filter.appendField(1, "cardId*", cardId);
		filter.appendObjectField("status*", 3, status);
		filter.appendListField(9, "errors", errors);
		filter.appendObjectField("isDefault*", 10, isDefault);
		filter.appendStringField(11, "displayName", displayName);
		filter.appendField(16, "paymentGatewayId*", paymentGatewayId);
		filter.appendObjectField("type", 17, type);
		filter.appendStringField(18, "paymentGatewayName", paymentGatewayName);
		filter.appendStringField(19, "formattedName", formattedName);
		filter.appendObjectField("createdAt*", 20, createdAt);
		filter.appendObjectField("cvvRequired", 25, cvvRequired);
		filter.appendStringField(26, "holderName", holderName);
		filter.appendStringField(27, "expireYear", expireYear);
		filter.appendStringField(28, "expireMonth", expireMonth);
		filter.appendStringField(29, "card3dsUrl", card3dsUrl);
		filter.appendField(39, "minimumPaymentAmount", minimumPaymentAmount);
		filter.appendField(40, "transactionalFee", transactionalFee);
		filter.appendStringField(41, "encrypted3dsPageBody", encrypted3dsPageBody);

		content.append("}");
	}

	@Override
	public boolean isInitialized() {
		// Each field checked here has a matching ParseError in writeFields. Optional fields such
		// as displayName or type are not checked.
		if (cardId == null) return false;
		if (status == null) return false;
		if (isDefault == null) return false;
		if (paymentGatewayId == null) return false;
		if (createdAt == null) return false;
		return true;
	}

	public void writeFields(Binder output, boolean simple, Class clazz) throws IOException {
		// writeTo lets only null or CreditCardInfo.class through, so this is true when called from
		// there. A direct call with any other class writes nothing.
		final boolean isChild = clazz == null || clazz.equals(CreditCardInfo.class);
		clazz = isChild ? null : clazz;
		if (clazz == null) {
			// Fields are written in ascending tag order. A missing required field throws partway
			// through, after the header and any earlier fields have already been written to
			// output.
			if (cardId == null) throw new ParseError("CreditCardInfo", "cardId");
			// When simple is set, the nested message's declared class is passed along; otherwise
			// null is passed.
			output.writeMessage(1, simple, simple ? ResourceId.class : null, cardId);
			if (status == null) throw new ParseError("CreditCardInfo", "status");
			output.writeEnum(3, status.value);
			// A null or empty list writes nothing. Each element becomes its own tag 9 entry, which
			// matches how readField appends them.
			if (errors != null) {
				for (ApiError elem : errors) {
					output.writeMessage(9, simple, simple ? ApiError.class : null, elem);
				}
			}
			if (isDefault == null) throw new ParseError("CreditCardInfo", "isDefault");
			output.writeBool(10, isDefault);
			if (displayName != null) {
				output.writeString(11, displayName);
			}
			if (paymentGatewayId == null) throw new ParseError("CreditCardInfo", "paymentGatewayId");
			output.writeMessage(16, simple, simple ? ResourceId.class : null, paymentGatewayId);
			if (type != null) {
				output.writeEnum(17, type.value);
			}
			if (paymentGatewayName != null) {
				output.writeString(18, paymentGatewayName);
			}
			if (formattedName != null) {
				output.writeString(19, formattedName);
			}
			if (createdAt == null) throw new ParseError("CreditCardInfo", "createdAt");
			output.writeInt64(20, createdAt);
			// False is the default and is skipped, so an unset flag reads back as false.
			if (cvvRequired) output.writeBool(25, cvvRequired);
			if (holderName != null) {
				output.writeString(26, holderName);
			}
			if (expireYear != null) {
				output.writeString(27, expireYear);
			}
			if (expireMonth != null) {
				output.writeString(28, expireMonth);
			}
			if (card3dsUrl != null) {
				output.writeString(29, card3dsUrl);
			}
			if (minimumPaymentAmount != null) {
				output.writeMessage(39, simple, simple ? Money.class : null, minimumPaymentAmount);
			}
			if (transactionalFee != null) {
				output.writeMessage(40, simple, simple ? Fee.class : null, transactionalFee);
			}
			if (encrypted3dsPageBody != null) {
				output.writeString(41, encrypted3dsPageBody);
			}
			return;
		}

	}

	@Override
	public int getId() {
		return 160;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		// Any class other than CreditCardInfo.class is rejected before the header is written, and
		// the message names the runtime class.
		if (clazz != null && !clazz.equals(CreditCardInfo.class)) {
			throw new RuntimeException(com.google.android.gms.internal.measurement.J0_2.n(String.valueOf(getClass()),
					" does not extends ", String.valueOf(clazz)));
		}
		// The header id must stay equal to getId (160); writeFields then writes the fields after
		// it.
		output.writeHeader(1, 160);
		writeFields(output, simple, clazz);
	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		appendTo(content, LogConfig.DEFAULT);
		return content.toString();
	}
}
