package app.di;

import java.util.function.Supplier;

/**
 * The screens' dependencies: provides the configuration a screen's view binding is built with.
 */
public class ScreenModule {
    public Supplier<Object> configProvider;
}
