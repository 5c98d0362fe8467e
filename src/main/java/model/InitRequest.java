/*
 * Holds the fields of a connection's opening message and converts them to and from the tagged wire
 * format. While decoding, readField is called once per tag and fills the matching field. writeTo
 * sends a header, then each set field under the same tags that readField accepts. appendTo gives a
 * short text for logs.
 */
package model;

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
 * The first message of a connection: which app and build is talking, from where and in which
 * time zone, with the installation id kept from an earlier run. The server answers with the
 * ClientConfig.
 */
public final class InitRequest implements Message {
    public static final int ID = 9301;
    public String appId;
    public String versionName;
    public String clientInfo;
    public String timeZone;
    public List capabilities;
    public EntityId installationId;
    public boolean resumed;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        // Any tag outside 2 to 8 returns false, which marks that tag as not handled here.
        switch (tag) {
            case 2: appId = input.readString(); return true;
            case 3: versionName = input.readString(); return true;
            case 4: clientInfo = input.readString(); return true;
            case 5: timeZone = input.readString(); return true;
            // Tag 6 may repeat: the list is made on its first occurrence, and each occurrence adds
            // one capability.
            case 6:
                if (capabilities == null) capabilities = new ArrayList();
                capabilities.add(input.readString());
                return true;
            case 7: installationId = new EntityId(input.readString()); return true;
            case 8: resumed = input.readBool(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // Only appId, versionName, timeZone and resumed appear in the text; a null field prints as
        // "null".
        content.append("InitRequest{appId=").append(String.valueOf(appId)).append(", versionName=").append(String.valueOf(versionName))
                .append(", timeZone=").append(String.valueOf(timeZone)).append(", resumed=").append(String.valueOf(resumed)).append("}");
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
        if (appId != null) output.writeString(2, appId);
        if (versionName != null) output.writeString(3, versionName);
        if (clientInfo != null) output.writeString(4, clientInfo);
        if (timeZone != null) output.writeString(5, timeZone);
        // A null list writes nothing. Otherwise each entry goes out as its own tag 6 string, so
        // two capabilities write tag 6 twice, which matches how readField collects them.
        if (capabilities != null) {
            for (Object capability : capabilities) output.writeString(6, String.valueOf(capability));
        }
        if (installationId != null) output.writeString(7, installationId.value);
        // resumed is written even when false, unlike the nullable fields above, which are left out
        // when null.
        output.writeBool(8, resumed);
    }
}
