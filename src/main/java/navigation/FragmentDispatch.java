package navigation;

import app.dispatch8.BaseNode;

/**
 * A node shown as a fragment: its service comes from its component's fragment provider.
 */
public class FragmentDispatch extends BaseNode {
}
