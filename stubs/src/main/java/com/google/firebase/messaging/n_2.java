// Stand-in for Firebase Messaging's event encoder (shrunk name): a writes a message in its encoded form.
package com.google.firebase.messaging;

import app.proto.ProtoMessage;
import app.serialize.Encoder;

public final class n_2 {
    public static final Encoder a = (value, out) -> ((ProtoMessage) value).writeTo(out);

    private n_2() {
    }
}
