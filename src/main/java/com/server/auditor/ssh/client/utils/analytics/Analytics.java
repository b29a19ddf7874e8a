// Stand-in for the analytics service: each event is written to android.util.Log under the tag
// "Analytics" instead of being sent.
package com.server.auditor.ssh.client.utils.analytics;

import android.util.Log;

public final class Analytics {
    private static final String TAG = "Analytics";
    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void sendWizardOpened() {
        // Event names must stay distinct, because the wizard test counts distinct log messages.
        sendEvent("Team Trial Wizard Opened");
    }

    public void sendInviteMembersOpened() {
        sendEvent("Team Trial Invite Members Opened");
    }

    public void sendGroupPickerOpened() {
        sendEvent("Team Trial Group Picker Opened");
    }

    public void sendCreateTeamOpened() {
        sendEvent("Team Trial Create Team Opened");
    }

    public void sendCreateAccountOpened() {
        sendEvent("Team Trial Create Account Opened");
    }

    /**
     * Every event passes through here; tests read the events back from the "Analytics" log tag.
     */
    private void sendEvent(String event) {
        Log.i(TAG, event);
    }
}
