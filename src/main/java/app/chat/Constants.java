/*
 * Twelve string keys, each the lower-case spelling of its constant's name, name the entries the
 * app component keeps. They are compile-time constants, so code built against an older value keeps
 * it until recompiled, and a changed value no longer matches entries stored under the old key.
 */
package app.chat;

/**
 * The keys the app component keeps its repositories, cache, logger source, notification channel
 * and header under.
 */
public abstract class Constants {
    public static final String USER_REPOSITORY = "user_repository";
    public static final String MESSAGE_REPOSITORY = "message_repository";
    public static final String SESSION_REPOSITORY = "session_repository";
    public static final String DEVICE_REPOSITORY = "device_repository";
    public static final String CONTACT_REPOSITORY = "contact_repository";
    public static final String GROUP_REPOSITORY = "group_repository";
    public static final String MEDIA_REPOSITORY = "media_repository";
    public static final String FILE_REPOSITORY = "file_repository";
    public static final String CACHE = "cache";
    public static final String LOGGER_SOURCE = "logger_source";
    public static final String NOTIFICATION = "notification";
    public static final String HEADER = "header";
}
