/*
 * Clock-check message with id 6 that carries its send time under tag 2. It counts as initialized
 * only once sentAt is set, yet writeTo still writes the header alone when sentAt is null.
 */
package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Wire message with id 6: the other side's clock check, carrying when it was sent; it is answered
 * with a Pong.
 */
public final class Ping implements Message {
	public static final int ID = 6;

	public Long sentAt;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		if (tag == 2) {
			sentAt = input.readInt64();
			return true;
		}
		return false;
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		// Writes straight into the underlying builder; a null sentAt prints as "ping sentAt=null".
		content.builder.append("ping sentAt=").append(sentAt);
	}

	@Override
	public boolean isInitialized() {
		return sentAt != null;
	}

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		output.writeHeader(1, ID);
		if (sentAt != null) {
			output.writeInt64(2, sentAt);
		}
	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		// appendTo never reads its config, so passing null here is harmless.
		appendTo(content, null);
		return content.toString();
	}
}
