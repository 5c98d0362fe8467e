/*
 * Callback that receives a work item together with its new constraint state.
 */
package app.work.constraints;

import shared.WorkItem;

public interface ConstraintsCallback {
    void onConstraintsChanged(WorkItem request, ConstraintState state);
}
