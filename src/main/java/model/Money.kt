package model

/** An amount with its currency: payments.Money under the name the order code imports. */
typealias Money = payments.Money
