// Stand-in for B7.m_2 (Remote Config's settings and their builder under a shrunk name): b is the minimum fetch interval in seconds.
package B7;

public final class m_2 {
    public long b = 43200L;

    public m_2() {
    }

    public m_2(m_2 builder) {
        this.b = builder.b;
    }
}
