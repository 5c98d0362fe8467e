package di

/**
 * A unit of the app's dependency setup. The application lists its modules in the order they are
 * applied when the component container is built.
 */
interface Module
