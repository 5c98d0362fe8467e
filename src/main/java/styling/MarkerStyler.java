package styling;

import app.map.overlay.MarkerOverlay;

import java.util.function.Consumer;

/**
 * Styles each marker an overlay controller adds, before it is shown; each controller supplies its
 * own.
 */
public interface MarkerStyler extends Consumer<MarkerOverlay> {
}
