package spans;

/**
 * Named font style of a span of rich text, in the order of the app's font attributes.
 */
public enum TextStyle {
    STYLE_01_H1,
    STYLE_02_H2,
    STYLE_03_H3,
    STYLE_04_B1,
    STYLE_05_P1,
    STYLE_06_C1,
    STYLE_07_C2,
    STYLE_08_T2
}
