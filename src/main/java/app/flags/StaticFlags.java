/*
 * Fixed LogLevel answers chosen by kind. Kind 0 reports default and maps every index to
 * LogConfig.DEFAULT, and kind 1 reports enabled and maps to LogConfig.ENABLED. Any other kind
 * answers false to all three checks yet still maps to DEFAULT. isNone is false for every kind, and
 * valueAt ignores its index.
 */
package app.flags;

import logconfig.LogConfig;
import logconfig.LogLevel;

public final class StaticFlags implements LogLevel {
    public final int kind;

    public StaticFlags(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isDefault() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isNone() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final LogConfig valueAt(int i) {
        switch (this.kind) {
            case 0:
                return LogConfig.DEFAULT;
            case 1:
                return LogConfig.ENABLED;
            default:
                return LogConfig.DEFAULT;
        }
    }
}
