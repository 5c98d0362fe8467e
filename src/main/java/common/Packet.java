package common;

/**
 * A message the server sends on a session's connection, known by its type id.
 */
public interface Packet {
    int getId();
}
