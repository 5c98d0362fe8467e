package core;

/**
 * Base of the value models; each subclass defines its own equality.
 */
public abstract class BaseModel {
}
