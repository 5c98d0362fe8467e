/*
 * Holds a user's account profile as wire message 170. readField fills one field per tag from 2 to
 * 7, writeTo writes the header and then each set field in tag order, and appendTo and toString
 * render it for logs. Every field is optional, so isInitialized always returns true and nothing
 * has to be set before writing.
 */
package payments;

import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import app.logging.LogConfig;
import text.TextBuilder;
import app.driver.location.LocationFilter;
import wire.Binder;

public final class AccountInfo implements Message {

	public String fullName;
	public String imageUrl;
	public String phone;
	public String email;
	public String unverifiedEmail;
	public boolean passwordAuthEnabled;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		// Each tag maps to exactly one field. A repeated tag overwrites the earlier value, and any
		// other tag returns false without changing a field.
		switch (tag) {
			case 2: {
				fullName = input.readString();
				return true;
			}
			case 3: {
				imageUrl = input.readString();
				return true;
			}
			case 4: {
				phone = input.readString();
				return true;
			}
			case 5: {
				email = input.readString();
				return true;
			}
			case 6: {
				unverifiedEmail = input.readString();
				return true;
			}
			case 7: {
				passwordAuthEnabled = input.readBool();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		content.append("AccountInfo{");
		// With redaction on, the output is just "AccountInfo{..}", so no account details are
		// appended.
		if (config.shouldRedact()) {
			content.append("..}");
			return;
		}

		LocationFilter filter = new LocationFilter(1, content, config);
		filter.appendStringField(2, "fullName", fullName);
		filter.appendStringField(3, "imageUrl", imageUrl);
		filter.appendStringField(4, "phone", phone);
		filter.appendStringField(5, "email", email);
		filter.appendStringField(6, "unverifiedEmail", unverifiedEmail);
		filter.appendObjectField("passwordAuthEnabled", 7, passwordAuthEnabled);

		content.append("}");
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public int getId() {
		return 170;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		// Only null or AccountInfo.class gets past this check; any other class throws a
		// RuntimeException before anything is written.
		if (clazz != null && !clazz.equals(AccountInfo.class)) {
			throw new RuntimeException(com.google.android.gms.internal.measurement.J0_2.n(String.valueOf(AccountInfo.class),
					" does not extends ", String.valueOf(clazz)));
		}
		// The header id must stay equal to getId (170).
		output.writeHeader(1, 170);
		// After the guard, clazz can only be null or AccountInfo.class, so this is true and the
		// field branch below always runs.
		boolean isChild = clazz == null || clazz.equals(AccountInfo.class);
		clazz = isChild ? null : clazz;
		if (clazz == null) {
			if (fullName != null) {
				output.writeString(2, fullName);
			}
			if (imageUrl != null) {
				output.writeString(3, imageUrl);
			}
			if (phone != null) {
				output.writeString(4, phone);
			}
			if (email != null) {
				output.writeString(5, email);
			}
			if (unverifiedEmail != null) {
				output.writeString(6, unverifiedEmail);
			}
			// False is the default and is not written, so a missing tag 7 reads back as false.
			if (passwordAuthEnabled) output.writeBool(7, passwordAuthEnabled);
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
