package app.model2;

import api.CardConversion;
import api.RedirectTarget;

import java.util.ArrayList;

/**
 * A card-on-file action with the cards it converts (api.ConversionRequest); null when it names none.
 */
public final class ItemBatch extends CardConversion {
    public final ArrayList items;

    public ItemBatch(RedirectTarget returnUrl, ArrayList items) {
        super(returnUrl);
        this.items = items;
    }
}
