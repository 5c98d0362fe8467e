package model;

/**
 * The provider a location fix came from.
 */
public enum LocationSource {
    FUSED,
}
