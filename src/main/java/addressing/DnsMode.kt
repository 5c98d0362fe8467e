package addressing

/**
 * Which address family a host is looked up in.
 */
enum class DnsMode {
    IPV4,
    IPV6,
}
