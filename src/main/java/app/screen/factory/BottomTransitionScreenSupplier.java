/*
 * Builds one of three bottom-sheet nodes for a chat id, chosen by kind. Each is created from the
 * owner's appContext and the stored ChatId, and gets the TO_BOTTOM transition before it is
 * returned.
 */
package app.screen.factory;

import firstsheet.BottomScreenNodeA;
import payments.ChatId;
import secondsheet.BottomScreenNodeB;
import thirdsheet.BottomScreenNodeC;
import navigation.Transition;

import java.util.function.Supplier;

public final class BottomTransitionScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenContext owner;
    /**
     * Passed unchanged to whichever node is built; a null here reaches the node constructor as
     * null.
     */
    public final ChatId argument;

    public BottomTransitionScreenSupplier(ScreenContext screenContext, ChatId chatId, int kind) {
        this.kind = kind;
        this.owner = screenContext;
        this.argument = chatId;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Each get call creates a new node: 0 gives BottomScreenNodeA, 1 gives BottomScreenNodeB,
        // and any other value, negatives included, gives BottomScreenNodeC.
        switch (this.kind) {
            case 0:
                BottomScreenNodeA bottomScreenNodeA = new BottomScreenNodeA(this.owner.appContext, this.argument);
                bottomScreenNodeA.transition = Transition.TO_BOTTOM;
                return bottomScreenNodeA;
            case 1:
                BottomScreenNodeB bottomScreenNodeB = new BottomScreenNodeB(this.owner.appContext, this.argument);
                bottomScreenNodeB.transition = Transition.TO_BOTTOM;
                return bottomScreenNodeB;
            default:
                BottomScreenNodeC bottomScreenNodeC = new BottomScreenNodeC(this.owner.appContext, this.argument);
                bottomScreenNodeC.transition = Transition.TO_BOTTOM;
                return bottomScreenNodeC;
        }
    }
}
