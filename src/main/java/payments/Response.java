/*
 * Pairs the server's answer with its request: readField takes the request id from tag 2 and the
 * nested body from tag 3, and writeTo writes them back under the same tags after the header for id
 * 4.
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
 * Wire message with id 4: the server's answer (body) to the request sent with requestId.
 */
public final class Response implements Message {

	/**
	 * A primitive, so it is always written and is 0 when never set.
	 */
	public long requestId;
	public Message body;

	@Override
	public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
		switch (tag) {
			case 2: {
				requestId = input.readInt64();
				return true;
			}
			case 3: {
				body = input.readMessage(registry);
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void appendTo(TextBuilder content, LogConfig config) {
		content.builder.append("response#").append(requestId).append(": ").append(String.valueOf(body));
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public int getId() {
		return 4;
	}

	@Override
	public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
		output.writeHeader(1, 4);
		output.writeInt64(2, requestId);
		// The body is optional; when it is null only the header and the request id go out.
		if (body != null) {
			output.writeMessage(3, simple, null, body);
		}
	}

	@Override
	public String toString() {
		TextBuilder content = new TextBuilder();
		appendTo(content, null);
		return content.toString();
	}
}
