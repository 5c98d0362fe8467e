package model

/** A currency: payments.CurrencyCode under the name the order code imports. */
typealias Currency = payments.CurrencyCode
