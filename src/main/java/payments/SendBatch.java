/*
 * Bundles several messages under one envelope id: readField appends each tag 3 message in the
 * order read, writeTo writes them in list order after the id, and appendTo logs only the id and
 * the count, not the messages.
 */
package payments;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Wire message with id 2: an envelope of messages whose first message has the id envelopeId, the
 * next envelopeId + 1 and so on.
 */
public final class SendBatch implements Message {

	public long envelopeId;
	public List<Message> messages;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		switch (tag) {
			case 2: {
				envelopeId = input.readInt64();
				return true;
			}
			case 3: {
				// The list is created on the first message, so an envelope with none stays null,
				// which appendTo shows as 0 and writeTo skips.
				if (messages == null) messages = new ArrayList<Message>();
				messages.add(input.readMessage(registry));
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		content.builder.append("envelope#").append(envelopeId).append(" messages=").append(messages == null ? 0 : messages.size());
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public int getId() {
		return 2;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		output.writeHeader(1, 2);
		// Written even when 0, as the field is a primitive.
		output.writeInt64(2, envelopeId);
		if (messages != null) {
			for (Message elem : messages) {
				output.writeMessage(3, simple, null, elem);
			}
		}
	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		appendTo(content, null);
		return content.toString();
	}
}
