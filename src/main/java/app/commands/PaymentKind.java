package app.commands;

/**
 * The state messages of the profile edit screen (the work profile's ProfileCommand), by ordinal:
 * whether it may be edited, the photo, the name, the licence, the photo's options, a photo to
 * obtain, a declined permission, the licence required, an update refused, a photo not loaded, the
 * connection lost.
 */
public interface PaymentKind {
    int ordinal();
}
