package app.items;

/** An entry of a list screen; list sections (enums among them) implement it. */
public interface Item {
}
