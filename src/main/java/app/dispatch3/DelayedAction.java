/*
 * Defers a document action on the owner presenter until run: action 0 dispatches OBTAIN_IMAGE and
 * any other action dispatches SHOW_PERMISSION_DECLINED, both carrying the same image source
 * payload.
 */
package app.dispatch3;

import app.dispatch8.ImageSourceType;
import app.events.DocumentAction;

public final class DelayedAction implements Runnable {
   public final ImageSourceType payload;
   public final BasePresenter owner;
   public final int action;

   public DelayedAction(BasePresenter owner, ImageSourceType payload, int action) {
      this.action = action;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         DocumentAction obtainImage = DocumentAction.OBTAIN_IMAGE;
         this.owner.dispatch(obtainImage, this.payload);
         break;
      default:
         DocumentAction permissionDeclined = DocumentAction.SHOW_PERMISSION_DECLINED;
         this.owner.dispatch(permissionDeclined, this.payload);
      }

   }
}
