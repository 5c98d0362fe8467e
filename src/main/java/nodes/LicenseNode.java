package nodes;

import app.dispatch8.BaseNode;

/**
 * A navigation node whose screen asks for the driver's licence; closable says whether the driver
 * may leave it, and its host shows the change.
 */
public class LicenseNode extends BaseNode {
    public boolean closable;

    public void setClosable(boolean closable) {
        this.closable = closable;
        updates.onNext(this);
    }
}
