package data;

/**
 * One stored entry that a device-state consumer is handed.
 */
public interface Entry {
}
