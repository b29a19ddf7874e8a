package com.server.auditor.ssh.client.synchronization.api.models;

/**
 * The device's key for the sync service.
 */
public final class ApiKey {
    /**
     * The raw key is sent after "DeviceToken " in the Authorization header.
     */
    private final String key;

    public ApiKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
