/*
 * BaseState built from a StateHolder, carrying a public receiver field that the constructor leaves
 * null.
 */
package app.mapping;

import app.base.BaseState;
import app.core.Receiver;
import app.core.StateHolder;

public final class PushReceiver extends BaseState {

  public Receiver receiver;

  public PushReceiver(StateHolder holder) {
    super(holder);
  }
}
