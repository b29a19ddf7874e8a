package com.server.auditor.ssh.client.synchronization;

/**
 * Retrofit interface for the password-breach service; no request of it is called yet.
 */
public interface HaveIBeenPwnedRestInterface {
}
