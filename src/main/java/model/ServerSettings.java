package model;

/**
 * Settings the server sent for this session.
 */
public final class ServerSettings {
}
