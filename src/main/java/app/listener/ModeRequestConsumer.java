package app.listener;

import app.map.overlay.OverlayController;

/**
 * Kind 4: the permission an overlay controller waited for came: it switches to the mode asked for.
 */
public final class ModeRequestConsumer implements ej.f_2 {
    public final OverlayController controller;
    public final int mode;
    public final int kind;

    public ModeRequestConsumer(OverlayController controller, int mode, int kind) {
        this.controller = controller;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public void accept(Object permission) {
        controller.setMode(mode);
    }
}
