/*
 * Tells logging whether null values are included, chosen by mode: mode 0 keeps nulls and any other
 * mode drops them, in both the level and the name returned.
 */
package app.logging2;

import app.logging.LogConfig;
import app.logging.LogLevel;

public final class LogPolicy implements LogConfig
{
    public final int mode;

    @Override
    public final LogLevel levelFor(int layers)
    {
        switch ( mode )
        {
            case 0:
                return LogLevel.WITH_NULLS;

            default:
                return LogLevel.WITHOUT_NULLS;
        }
    }

    @Override
    public final boolean isEnabled()
    {
        // Every mode reports false, so the branch on mode makes no difference here.
        switch ( mode )
        {
            case 0:
                return false;

            default:
                return false;
        }
    }

    @Override
    public final String toString()
    {
        switch ( mode )
        {
            case 0:
                return "LOG_EVERYTHING_AND_NULLS";

            default:
                return "LOG_EVERYTHING_WITHOUT_NULLS";
        }
    }

    public LogPolicy(int mode)
    {
        this.mode = mode;
    }
}
