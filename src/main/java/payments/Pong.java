/*
 * Decodes and encodes the ping answer field by field: readField fills the two timestamps from tags
 * 2 and 3, writeTo writes the header and then only the timestamps that are set, and appendTo gives
 * the one-line text that toString returns.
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
 * Wire message with id 7: the answer to a Ping, carrying when the ping was sent and the
 * answering side's time.
 */
public final class Pong implements Message {
	public static final int ID = 7;

	/**
	 * Boxed so that a missing field stays null; isInitialized counts the message as complete only
	 * when both were read or set.
	 */
	public Long pingSentAt;
	public Long serverTime;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		switch (tag) {
			case 2:
				pingSentAt = input.readInt64();
				return true;
			case 3:
				serverTime = input.readInt64();
				return true;
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		content.builder.append("pong pingSentAt=").append(pingSentAt).append(" serverTime=").append(serverTime);
	}

	@Override
	public boolean isInitialized() {
		return pingSentAt != null && serverTime != null;
	}

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		output.writeHeader(1, ID);
		if (pingSentAt != null) {
			output.writeInt64(2, pingSentAt);
		}
		if (serverTime != null) {
			output.writeInt64(3, serverTime);
		}
	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		// A null config is passed here; appendTo does not read it.
		appendTo(content, null);
		return content.toString();
	}
}
