/*
 * An empty request message with id 1475. It reads no fields, writes only its header, and logs as
 * its name in braces.
 */
package payments;

import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import app.logging.LogConfig;
import text.TextBuilder;
import wire.Binder;

public class PaymentAccountRequestData implements Message {

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		// No tags belong to this message, so every tag returns false.
		return false;
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		// Produces "PaymentAccountRequestData{}", or "PaymentAccountRequestData{..}" when
		// redaction is on.
		content.append("PaymentAccountRequestData{");
		if (config.shouldRedact()) {
			content.append("..}");
			return;
		}

		content.append("}");
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	public void writeFields(Binder output, boolean simple, Class clazz) throws IOException {
		// There are no fields, so nothing is written here whatever clazz is.
		final boolean isChild = clazz == null || clazz.equals(PaymentAccountRequestData.class);
		clazz = isChild ? null : clazz;
		if (clazz == null) return;
	}

	@Override
	public int getId() {
		return 1475;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(PaymentAccountRequestData.class)) {
			throw new RuntimeException(com.google.android.gms.internal.measurement.J0_2.n(String.valueOf(getClass()),
					" does not extends ", String.valueOf(clazz)));
		}
		// The header is all that gets written, and its id of 1475 must stay equal to getId.
		output.writeHeader(1, 1475);
		writeFields(output, simple, clazz);
	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		appendTo(content, LogConfig.DEFAULT);
		return content.toString();
	}
}
