package ui

import details.ExtraDetails
import model.Money
import payments.PaidItem

/**
 * Everything the order details block of the payment screen shows.
 */
data class OrderDetailsModel(
    val costBeforeDiscount: Boolean,
    val extraDetails: ExtraDetails,
    val orderTotalCost: Money?,
    val costBeforeBooster: Money?,
    val boosterAmount: Any?,
    val boosterCharge: BoosterInfo?,
    val surcharge: Any?,
    val extraCost: Money?,
    val serviceFee: Boolean,
    val prepayment: Money?,
    val prepaymentLimit: Money?,
    val extraProducts: Any?,
    val prepayments: List<PaidItem>,
    val tax: Money?,
)
