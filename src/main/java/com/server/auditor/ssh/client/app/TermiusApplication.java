package com.server.auditor.ssh.client.app;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application the manifest names. It keeps its instance for code that has no context of its
 * own, and initialises Fresco before any SimpleDraweeView is inflated.
 */
public class TermiusApplication extends Application {
    private static TermiusApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static TermiusApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set the instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fresco must be initialised here, before any view inflates a SimpleDraweeView.
        Fresco.initialize(this);
    }
}
