package state

/** A stream its owner pushes into: subjects.OrderList under the name the mappers make. */
typealias OrderList = subjects.OrderList
