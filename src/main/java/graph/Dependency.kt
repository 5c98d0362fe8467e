package graph

/** Something a component graph reads from or writes to. */
interface Dependency
