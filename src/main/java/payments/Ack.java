/*
 * Carries one 64-bit acknowledgement number as wire message 3, read from and written to tag 2.
 */
package payments;

import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import app.logging.LogConfig;
import text.TextBuilder;
import wire.Binder;

public final class Ack implements Message {

	public long ackNumber;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		switch (tag) {
			case 2: {
				ackNumber = input.readInt64();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		// Prints as ack#<n>, e.g. ack#42. It ignores config, so redaction does not hide the number
		// and no braces are added.
		content.builder.append("ack#").append(ackNumber);
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public int getId() {
		return 3;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(Ack.class)) {
			throw new RuntimeException(com.google.android.gms.internal.measurement.J0_2.n(String.valueOf(Ack.class),
					" does not extends ", String.valueOf(clazz)));
		}
		output.writeHeader(1, 3);
		boolean isChild = clazz == null || clazz.equals(Ack.class);
		clazz = isChild ? null : clazz;
		if (clazz == null) {
			// The number is written even when it is zero, so tag 2 always follows the header.
			output.writeInt64(2, ackNumber);
			return;
		}

	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		// Builds the same text as appendTo directly, without going through LogConfig.DEFAULT.
		content.builder.append("ack#").append(ackNumber);
		return content.toString();
	}
}
