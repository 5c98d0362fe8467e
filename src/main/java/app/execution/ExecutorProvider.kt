package app.execution

/** A provider that hands out its instance when asked. */
interface ExecutorProvider : vi.c_2<Any?>
