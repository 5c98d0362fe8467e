package app.shape;

import app.hooks.CornerTreatment;

/**
 * A rounded corner.
 */
public final class RoundedCorner extends CornerTreatment {
}
