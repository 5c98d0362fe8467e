/*
 * Turns a Boolean into an Android device signal appended to a shared list. A kind of 0 labels it
 * EMULATOR and any other kind labels it ROOTED.
 */
package app.device;

import java.util.List;
import java.util.function.Consumer;

public final class BooleanFlagConsumer implements Consumer {


    public final int kind;
    public final List output;

    public BooleanFlagConsumer(int kind, List output) {
        this.kind = kind;
        this.output = output;
    }

    @Override
    public final void accept(Object parameter) {

        int kind = this.kind;
        Boolean isEmulator = (Boolean) parameter;
        switch(kind) {
            case 0:

                // addSignal prefixes the key, so kind 0 with true adds ANDROID_EMULATOR with the
                // value "true", as long as the normalized text is not empty.
                DeviceSignals.addSignal("EMULATOR", String.valueOf(isEmulator.booleanValue()), output);
                return;

            default:

                DeviceSignals.addSignal("ROOTED", String.valueOf(isEmulator.booleanValue()), output);
        }


    }
}
