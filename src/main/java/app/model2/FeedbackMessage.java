package app.model2;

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
 * A request for the driver's feedback (id 1140): the server sends the topics the driver may give
 * feedback on, and the session passes it on to the feedback subscribers; the driver's feedback goes
 * back as the same message with the topic chosen and the text written (tags 3 and 4).
 */
public final class FeedbackMessage implements Message {
    public static final int ID = 1140;

    public final List<String> topics = new ArrayList<>();
    public String topic;
    public String text;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: topics.add(input.readString()); return true;
            case 3: topic = input.readString(); return true;
            case 4: text = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("FeedbackMessage{");
        content.append("topics=").append(String.valueOf(topics));
        content.append(", topic=").append(String.valueOf(topic));
        content.append(", text=").append(String.valueOf(text));
        content.append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        for (String item : topics) { output.writeString(2, item); }
        if (topic != null) output.writeString(3, topic);
        if (text != null) output.writeString(4, text);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
