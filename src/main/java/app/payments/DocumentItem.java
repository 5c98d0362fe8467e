package app.payments;

import payments.ChatId;

/**
 * One document a driver's profile asks for: its id (the key of the uploaded documents), where it
 * comes from, and whether it belongs to the licence (needed only while the licence is inactive).
 */
public final class DocumentItem {
    public ChatId id;
    public DocumentSource source;
    public boolean licenseDocument;
}
