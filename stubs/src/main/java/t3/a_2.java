// Stand-in for t3.a_2 (Firebase Remote Config's value getter under a shrunk name): d gives the string value of a key, null when unknown.
package t3;

public interface a_2 {
    String d(String key);
}
