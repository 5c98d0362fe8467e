// Stand-in for in-app messaging's display callbacks, told when a message is dismissed.
package inappcore;

import inappmodel.DismissType;

public interface MessageCallbacks {
    void messageDismissed(DismissType type);
}
