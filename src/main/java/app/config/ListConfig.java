package app.config;

/** Settings that go with the items of a list screen. */
public interface ListConfig {
}
