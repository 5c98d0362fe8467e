/*
 * Marker view contract that adds no members to BaseView.
 */
package app.presenter2;

import mvp.BaseView;

public interface ScreenContract extends BaseView {
}
