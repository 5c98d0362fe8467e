/*
 * Immutable pair of an attachment and its request config; StepFunction's default branch reads the
 * attachment from it and hands the whole pair to EntryMapper.
 */
package app.presentation.pipeline;

import attachments.AttachmentInfo;

import dnsconfig.RequestConfig;

public final class ConfigPair {
    public final AttachmentInfo attachment;
    public final RequestConfig config;

    public ConfigPair(AttachmentInfo attachment, RequestConfig config) {
        this.attachment = attachment;
        this.config = config;
    }
}
