package observables

/**
 * The items of one feed section, as the parser makes them from a list (its host lookup is one).
 */
interface ObservableHolder
