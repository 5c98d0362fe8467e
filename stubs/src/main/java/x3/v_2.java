// Stand-in for x3.v_2 (an analytics SDK's logging behaviours under its shrunk name): the kinds of log output it tags.
package x3;

public enum v_2 {
    APP_EVENTS
}
