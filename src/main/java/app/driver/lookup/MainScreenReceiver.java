/*
 * StateComponent over a StateHolder that exposes two StateListener slots and one StateSummary slot
 * as public fields, none of them assigned here.
 */
package app.driver.lookup;

import component.StateComponent;

import viewstate.StateHolder;
import viewstate.StateListener;
import viewstate.StateSummary;

public final class MainScreenReceiver extends StateComponent {
    public StateListener listener;
    public StateListener primaryListener;
    public StateSummary secondaryListener;

    public MainScreenReceiver(StateHolder stateHolder) {
        super(stateHolder);
    }
}
