// Stand-in for B7.e_2 (Remote Config's tasks merged by kind under a shrunk name): kind 0 applies the settings to the config.
package B7;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Object> {
    public final int kind;
    public final h_2 config;
    public final m_2 settings;

    public e_2(int kind, h_2 config, m_2 settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.settings = settings;
        return null;
    }
}
