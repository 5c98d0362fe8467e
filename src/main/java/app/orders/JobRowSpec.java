/*
 * Declares nothing beyond BaseListener; it only names that interface as a type here.
 */
package app.orders;

import app.model2.BaseListener;

public interface JobRowSpec extends BaseListener {

}
