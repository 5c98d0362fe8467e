/*
 * Marker subclass of BaseResult that adds no state or behaviour.
 */
package app.model3;

import app.result.BaseResult;

public final class FailureResult extends BaseResult {
}
