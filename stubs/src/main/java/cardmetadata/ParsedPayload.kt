// Stand-in for Stripe's CardMetadata: the account ranges known for a card Bin.
package cardmetadata

import cardbins.BridgeDispatcher
import models.JsonModel

data class ParsedPayload(val bin: BridgeDispatcher, val accountRanges: List<AccountRange>) : JsonModel
