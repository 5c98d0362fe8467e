// Stand-in for L3.i_2 (an analytics SDK's features under its shrunk name): the report features it checks.
package L3;

public enum i_2 {
    CrashReport,
    ErrorReport,
    AnrReport
}
