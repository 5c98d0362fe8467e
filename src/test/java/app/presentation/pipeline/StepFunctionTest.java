/*
 * Checks that StepFunction kind 2 turns a ConfigPair into a task for a Presenter built from a
 * filled AppConfig. The task's result pairs the request configuration with a request built from
 * the attachment info. The request keeps the same RequestConfig instance, and its name and data
 * stay null when the info is empty.
 */
package app.presentation.pipeline;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import address.IpHostScheme;

import app.model3.Attachment;

import appconfig.AppConfig;

import async.Task;

import attachments.AttachmentInfo;

import dnsconfig.RequestConfig;

import java.util.HashMap;

import org.junit.Test;

import pairs.ViewHolderAction;

import results.ResultMap;

public class StepFunctionTest {

    @Test
    public void aConfigPairBecomesTheRequestAndConfigThatStepZeroSends() {
        // Every store and settings field gets an empty instance, so the Presenter is built from a
        // config with all of them set.
        AppConfig config = new AppConfig();
        config.endpoint = new IpHostScheme();
        config.storage = new HashMap();
        config.keyStore = new HashMap();
        config.tokenStore = new HashMap();
        config.settings = new toggles.SettingsConfig();
        config.preferences = new routes.RouteSet();
        // The presenter is built with no other collaborators: nulls, a fresh ResultMap and false.
        Presenter presenter = new Presenter(config, null, new ResultMap(), null, false);
        RequestConfig requestConfig = new RequestConfig("dns.example", 53, 512, 1000L);

        // blockingGet waits for the task to finish, so the assertions read a completed result.
        Object pair = ((Task) new StepFunction(presenter, 2).apply(new ConfigPair(new AttachmentInfo(), requestConfig))).blockingGet();

        ViewHolderAction action = (ViewHolderAction) pair;
        // The RequestConfig is carried through as the same instance, not copied.
        assertSame(requestConfig, action.source);
        // The request built from an empty AttachmentInfo has no name and no data.
        Attachment request = (Attachment) action.value;
        assertNull(request.name);
        assertNull(request.data);
    }
}
