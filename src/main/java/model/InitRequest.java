package model;

import java.util.List;

/**
 * The first message of a connection: which app and build is talking, from where and in which
 * time zone, with the installation id kept from an earlier run.
 */
public final class InitRequest {
    public String appId;
    public String versionName;
    public String clientInfo;
    public String timeZone;
    public List capabilities;
    public EntityId installationId;
    public boolean resumed;
}
