/*
 * Produces the get-in-touch legal page. Every call builds a new LegalPageNode from the owner's
 * appContext, LegalNode.GET_IN_TOUCH and the stored ClientOrder, sets LEFT_TO_RIGHT on it and
 * returns it.
 */
package app.screen.factory;

import payments.ClientOrder;

import app.dispatch8.LegalNode;
import app.dispatch8.LegalPageNode;
import navigation.Transition;

import java.util.function.Supplier;

public final class GetInTouchScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenContext owner;
    /**
     * The order handed to every page this supplier builds; a null value is passed through as is.
     */
    public final ClientOrder argument;

    public GetInTouchScreenSupplier(ScreenContext screenContext, ClientOrder clientOrder, int kind) {
        this.kind = kind;
        this.owner = screenContext;
        this.argument = clientOrder;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // All five branches, default included, contain the same code, so the kind value does not
        // change the result. A kind that should build something different needs its own branch
        // edited, while any new kind already gets this page without a case.
        switch (this.kind) {
            case 0:
                LegalPageNode legalPageNode = new LegalPageNode(this.owner.appContext, LegalNode.GET_IN_TOUCH, this.argument);
                legalPageNode.transition = Transition.LEFT_TO_RIGHT;
                return legalPageNode;
            case 1:
                LegalPageNode legalPageNode2 = new LegalPageNode(this.owner.appContext, LegalNode.GET_IN_TOUCH, this.argument);
                legalPageNode2.transition = Transition.LEFT_TO_RIGHT;
                return legalPageNode2;
            case 2:
                LegalPageNode legalPageNode3 = new LegalPageNode(this.owner.appContext, LegalNode.GET_IN_TOUCH, this.argument);
                legalPageNode3.transition = Transition.LEFT_TO_RIGHT;
                return legalPageNode3;
            case 3:
                LegalPageNode legalPageNode4 = new LegalPageNode(this.owner.appContext, LegalNode.GET_IN_TOUCH, this.argument);
                legalPageNode4.transition = Transition.LEFT_TO_RIGHT;
                return legalPageNode4;
            default:
                LegalPageNode legalPageNode5 = new LegalPageNode(this.owner.appContext, LegalNode.GET_IN_TOUCH, this.argument);
                legalPageNode5.transition = Transition.LEFT_TO_RIGHT;
                return legalPageNode5;
        }
    }
}
