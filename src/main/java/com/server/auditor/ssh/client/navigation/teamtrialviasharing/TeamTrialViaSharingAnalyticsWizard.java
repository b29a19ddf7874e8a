/*
 * Sends each screen-opened analytics event at most once per instance. Each tracking method checks
 * its own flag, sets it, and only then calls the matching Analytics send method, so repeat calls
 * do nothing. Instances start with every flag false, unless the six-flag constructor is given
 * other values. That constructor lets a caller rebuild an instance that already remembers which
 * events were sent.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import com.server.auditor.ssh.client.utils.analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamTrialViaSharingAnalyticsWizard {
    /**
     * Each flag records whether its event was sent; no method in this class sets one back to
     * false.
     */
    private boolean isCreateAccountOpenedSent;
    private boolean isCreateTeamOpenedSent;
    private boolean isGroupPickerOpenedSent;
    private boolean isInviteMembersOpenedSent;
    private boolean isPurchaseTeamOpenedSent;
    private boolean isWizardOpenedSent;

    public TeamTrialViaSharingAnalyticsWizard() {
        // 63 is 1 + 2 + 4 + 8 + 16 + 32, so all six default bits are set. Every argument passed
        // here is therefore replaced by false, and the values given do not matter.
        this(false, false, false, false, false, false, 63, null);
    }

    public TeamTrialViaSharingAnalyticsWizard(boolean isWizardOpenedSent, boolean isInviteMembersOpenedSent, boolean isGroupPickerOpenedSent, boolean isCreateTeamOpenedSent, boolean isPurchaseTeamOpenedSent, boolean isCreateAccountOpenedSent) {
        this.isWizardOpenedSent = isWizardOpenedSent;
        this.isInviteMembersOpenedSent = isInviteMembersOpenedSent;
        this.isGroupPickerOpenedSent = isGroupPickerOpenedSent;
        this.isCreateTeamOpenedSent = isCreateTeamOpenedSent;
        this.isPurchaseTeamOpenedSent = isPurchaseTeamOpenedSent;
        this.isCreateAccountOpenedSent = isCreateAccountOpenedSent;
    }

    /**
     * The trailing DefaultConstructorMarker only makes this signature distinct from the six-flag
     * one; its value is never read.
     */
    public TeamTrialViaSharingAnalyticsWizard(boolean isWizardOpenedSent, boolean isInviteMembersOpenedSent, boolean isGroupPickerOpenedSent, boolean isCreateTeamOpenedSent, boolean isPurchaseTeamOpenedSent, boolean isCreateAccountOpenedSent, int defaultsMask, DefaultConstructorMarker marker) {
        // Each bit of defaultsMask, from 1 up to 32, replaces the matching argument with false, in
        // parameter order.
        this((defaultsMask & 1) != 0 ? false : isWizardOpenedSent, (defaultsMask & 2) != 0 ? false : isInviteMembersOpenedSent, (defaultsMask & 4) != 0 ? false : isGroupPickerOpenedSent, (defaultsMask & 8) != 0 ? false : isCreateTeamOpenedSent, (defaultsMask & 16) != 0 ? false : isPurchaseTeamOpenedSent, (defaultsMask & 32) != 0 ? false : isCreateAccountOpenedSent);
    }

    public final void trackCreateAccountOpened() {
        // The flag is set before the send call. If sendCreateAccountOpened throws, a later call
        // will not retry this event.
        if (!this.isCreateAccountOpenedSent) {
            this.isCreateAccountOpenedSent = true;
            Analytics.getInstance().sendCreateAccountOpened();
        }
    }

    public final void trackCreateTeamOpened() {
        if (!this.isCreateTeamOpenedSent) {
            this.isCreateTeamOpenedSent = true;
            Analytics.getInstance().sendCreateTeamOpened();
        }
    }

    public final void trackGroupPickerOpened() {
        if (!this.isGroupPickerOpenedSent) {
            this.isGroupPickerOpenedSent = true;
            Analytics.getInstance().sendGroupPickerOpened();
        }
    }

    public final void trackInviteMembersOpened() {
        if (!this.isInviteMembersOpenedSent) {
            this.isInviteMembersOpenedSent = true;
            Analytics.getInstance().sendInviteMembersOpened();
        }
    }

    public final void trackWizardOpened() {
        // The wizard-opened event is guarded by its own flag; sending it does not mark or block
        // any of the other screen events.
        if (!this.isWizardOpenedSent) {
            this.isWizardOpenedSent = true;
            Analytics.getInstance().sendWizardOpened();
        }
    }

    /**
     * Two instances are equal when all six flags match, so equality reflects which events have
     * been sent so far and changes as tracking methods run.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamTrialViaSharingAnalyticsWizard)) {
            return false;
        }
        TeamTrialViaSharingAnalyticsWizard teamTrialViaSharingAnalyticsWizard = (TeamTrialViaSharingAnalyticsWizard) obj;
        if (this.isWizardOpenedSent != teamTrialViaSharingAnalyticsWizard.isWizardOpenedSent) {
            return false;
        }
        if (this.isInviteMembersOpenedSent != teamTrialViaSharingAnalyticsWizard.isInviteMembersOpenedSent) {
            return false;
        }
        if (this.isGroupPickerOpenedSent != teamTrialViaSharingAnalyticsWizard.isGroupPickerOpenedSent) {
            return false;
        }
        if (this.isCreateTeamOpenedSent != teamTrialViaSharingAnalyticsWizard.isCreateTeamOpenedSent) {
            return false;
        }
        if (this.isPurchaseTeamOpenedSent != teamTrialViaSharingAnalyticsWizard.isPurchaseTeamOpenedSent) {
            return false;
        }
        return this.isCreateAccountOpenedSent == teamTrialViaSharingAnalyticsWizard.isCreateAccountOpenedSent;
    }

    public int hashCode() {
        // Hashes the six flags as 0 or 1 in constructor order, multiplying by 31 between each. For
        // example, isCreateAccountOpenedSent alone true gives 1, and isPurchaseTeamOpenedSent
        // alone true gives 31.
        return ((((((((((this.isWizardOpenedSent ? 1 : 0) * 31) + (this.isInviteMembersOpenedSent ? 1 : 0)) * 31) + (this.isGroupPickerOpenedSent ? 1 : 0)) * 31) + (this.isCreateTeamOpenedSent ? 1 : 0)) * 31) + (this.isPurchaseTeamOpenedSent ? 1 : 0)) * 31) + (this.isCreateAccountOpenedSent ? 1 : 0);
    }

    public String toString() {
        return "TeamTrialViaSharingAnalyticsWizard(isWizardOpenedSent=" + this.isWizardOpenedSent + ", isInviteMembersOpenedSent=" + this.isInviteMembersOpenedSent + ", isGroupPickerOpenedSent=" + this.isGroupPickerOpenedSent + ", isCreateTeamOpenedSent=" + this.isCreateTeamOpenedSent + ", isPurchaseTeamOpenedSent=" + this.isPurchaseTeamOpenedSent + ", isCreateAccountOpenedSent=" + this.isCreateAccountOpenedSent + ')';
    }
}
