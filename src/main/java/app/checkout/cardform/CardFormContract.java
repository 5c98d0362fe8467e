/*
 * Declares a marker interface that extends BaseContext and adds no members.
 */
package app.checkout.cardform;

import common.BaseContext;

public interface CardFormContract extends BaseContext {
}
