package model;

/**
 * Base of immutable values that define their own equals, hashCode and toString.
 */
public abstract class ValueObject {
}
