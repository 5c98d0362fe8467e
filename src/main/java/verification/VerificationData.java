package verification;

import payments.DeliveryChannelType;
import payments.SendStatus;

/**
 * The server's answer to a code request: whether it was sent now or before (and what it told of the
 * earlier send), the way it went, the code's length (0 keeps the screen's) and when it expires (ms).
 */
public final class VerificationData {
    public SendStatus status;
    public Object alreadySentInfo;
    public DeliveryChannelType deliveryChannelType;
    public int codeLength;
    public long expiresAt;
}
