package actions;

/**
 * Where the code was sent, for the screen's message: the delivery channel, the code length (-1
 * when not shown), and the formatted phone number or the raw address.
 */
public final class MessageData {
    public final int channel;
    public final int codeLength;
    public final String formattedPhone;
    public final String address;

    public MessageData(int channel, int codeLength, String formattedPhone, String address) {
        this.channel = channel;
        this.codeLength = codeLength;
        this.formattedPhone = formattedPhone;
        this.address = address;
    }
}
