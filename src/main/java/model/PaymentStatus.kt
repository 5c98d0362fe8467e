package model

/** The state of a payment: payments.PaymentStatus under the name the order code imports. */
typealias PaymentStatus = payments.PaymentStatus
