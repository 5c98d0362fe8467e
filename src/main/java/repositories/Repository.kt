package repositories

/** Where entities are loaded from. */
interface Repository
