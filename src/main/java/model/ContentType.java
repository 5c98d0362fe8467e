package model;

/**
 * What an attachment holds.
 */
public enum ContentType {
    IMAGE,
}
