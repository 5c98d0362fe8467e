package app.access

/** A provider that hands out its instance when asked. */
interface Accessor : vi.c_2<Any?>
