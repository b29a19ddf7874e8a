package com.server.auditor.ssh.client.synchronization.api.models;

import android.content.Context;
import android.content.pm.PackageManager;

import com.server.auditor.ssh.client.app.TermiusApplication;

public final class MobileDeviceHelper {

    /**
     * The app's versionName from the PackageManager, or an empty string if it cannot be read.
     */
    public String getAppVersion() {
        // Needs TermiusApplication.onCreate to have run; before that getAppContext throws.
        Context context = TermiusApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package name; an empty string means the version is unknown.
            return "";
        }
    }
}
