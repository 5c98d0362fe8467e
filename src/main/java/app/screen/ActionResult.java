/*
 * Pairs a result code with an optional image payload: code-only results carry a null payload, and
 * image results always use code 3.
 */
package app.screen;

import app.api.ImagePayload;
import app.image.TakenImage;

public final class ActionResult {
   public final int resultCode;
   public final ImagePayload payload;

   public ActionResult(int resultCode) {
      this.resultCode = resultCode;
      this.payload = null;
   }

   public ActionResult(TakenImage imageTaken) {
      this.resultCode = 3;
      this.payload = imageTaken;
   }
}
