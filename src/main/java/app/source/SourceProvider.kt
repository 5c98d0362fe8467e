package app.source

/** A provider that hands out its instance when asked. */
interface SourceProvider : vi.c_2<Any?>
