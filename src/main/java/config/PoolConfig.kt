package config

/**
 * How many endpoints a pool keeps active at most.
 */
class PoolConfig(val maxActive: Int)
