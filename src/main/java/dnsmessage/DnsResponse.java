package dnsmessage;

import java.util.List;

/**
 * A parsed DNS response. status is 1 for NOERROR, then 2 FORMERR, 3 SERVFAIL, 4 NXDOMAIN, 5 NOTIMP
 * and 6 REFUSED.
 */
public class DnsResponse {
    public final int status;
    public final List questions;
    public final List answers;

    public DnsResponse(int status, List questions, List answers) {
        this.status = status;
        this.questions = questions;
        this.answers = answers;
    }
}
