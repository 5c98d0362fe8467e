/*
 * Runs one step that throws InterruptedException while state is 2 and otherwise sets state to 3.
 */
package app.booking;

import functions.InterruptibleAction;

public final class InterruptibleStep implements InterruptibleAction {
    public int state;
    
    @Override
    public final void run() throws InterruptedException {

        if (state == 2) {
            throw new InterruptedException();
        }

        state = 3;

    }

}
