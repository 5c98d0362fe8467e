package navigation;

import app.dispatch8.BaseNode;

/**
 * A node shown as an activity: its service comes from its component's activity provider.
 */
public class ActivityDispatch extends BaseNode {
}
