package app.logging;

public interface LogConfig {
    LogLevel levelFor(int layers);

    boolean isEnabled();
}
