package catalog

/** A channel the driver can switch to in the channel settings. */
interface Channel
