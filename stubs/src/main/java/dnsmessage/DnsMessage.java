// Stand-in for dnsmessage.DnsMessage (a DNS library's message class): the message a pending DNS query carries.
package dnsmessage;

public class DnsMessage {
}
