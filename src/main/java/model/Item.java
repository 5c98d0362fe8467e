package model;

/**
 * One element that a device-state consumer is handed.
 */
public interface Item {
}
