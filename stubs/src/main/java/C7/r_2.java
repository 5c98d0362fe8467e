// Stand-in for C7.r_2 (Remote Config's value under a shrunk name): d gives it as a string.
package C7;

public final class r_2 {
    public final String value;

    public r_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
