package app.model;

/** The item a min/max range applies to. */
public interface RangeItem {
}
