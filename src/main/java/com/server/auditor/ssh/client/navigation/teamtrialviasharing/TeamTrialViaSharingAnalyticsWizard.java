package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import com.server.auditor.ssh.client.utils.analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sends each wizard "opened" analytics event at most once per instance. Each flag records that its
 * event has already gone out.
 */
public final class TeamTrialViaSharingAnalyticsWizard {
    private boolean isCreateAccountOpenedSent;
    private boolean isCreateTeamOpenedSent;
    private boolean isGroupPickerOpenedSent;
    private boolean isInviteMembersOpenedSent;
    private boolean isPurchaseTeamOpenedSent;
    private boolean isWizardOpenedSent;

    public TeamTrialViaSharingAnalyticsWizard() {
        // The mask 63 has all six low bits set, so every flag defaults to false and nothing counts
        // as sent yet.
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

    public TeamTrialViaSharingAnalyticsWizard(boolean isWizardOpenedSent, boolean isInviteMembersOpenedSent, boolean isGroupPickerOpenedSent, boolean isCreateTeamOpenedSent, boolean isPurchaseTeamOpenedSent, boolean isCreateAccountOpenedSent, int defaultsMask, DefaultConstructorMarker marker) {
        // Each bit of defaultsMask, from 1 up to 32, replaces the matching argument with false, in
        // parameter order.
        this((defaultsMask & 1) != 0 ? false : isWizardOpenedSent, (defaultsMask & 2) != 0 ? false : isInviteMembersOpenedSent, (defaultsMask & 4) != 0 ? false : isGroupPickerOpenedSent, (defaultsMask & 8) != 0 ? false : isCreateTeamOpenedSent, (defaultsMask & 16) != 0 ? false : isPurchaseTeamOpenedSent, (defaultsMask & 32) != 0 ? false : isCreateAccountOpenedSent);
    }

    public final void trackCreateAccountOpened() {
        // The flag is set before the send, so a failing send is not retried by later calls.
        // Without synchronization, two threads calling at once could both send.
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
        if (!this.isWizardOpenedSent) {
            this.isWizardOpenedSent = true;
            Analytics.getInstance().sendWizardOpened();
        }
    }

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
        // Each flag contributes 1 or 0 in a 31-multiplier chain. For example, if only the last
        // flag is true, the hash is 1.
        boolean z = this.isWizardOpenedSent;
        int i = 1;
        if (z) {
            z = true;
        }
        int i2 = z ? 1 : 0;
        int i4 = i2 * 31;
        boolean z2 = this.isInviteMembersOpenedSent;
        if (z2) {
            z2 = true;
        }
        int i5 = z2 ? 1 : 0;
        int i7 = (i4 + i5) * 31;
        boolean z3 = this.isGroupPickerOpenedSent;
        if (z3) {
            z3 = true;
        }
        int i8 = z3 ? 1 : 0;
        int i10 = (i7 + i8) * 31;
        boolean z4 = this.isCreateTeamOpenedSent;
        if (z4) {
            z4 = true;
        }
        int i11 = z4 ? 1 : 0;
        int i13 = (i10 + i11) * 31;
        boolean z5 = this.isPurchaseTeamOpenedSent;
        if (z5) {
            z5 = true;
        }
        int i14 = z5 ? 1 : 0;
        int i16 = (i13 + i14) * 31;
        boolean z6 = this.isCreateAccountOpenedSent;
        // When the last flag is true, i keeps its initial value of 1; otherwise it becomes 0.
        if (!z6) {
            i = z6 ? 1 : 0;
        }
        return i16 + i;
    }

    public String toString() {
        return "TeamTrialViaSharingAnalyticsWizard(isWizardOpenedSent=" + this.isWizardOpenedSent + ", isInviteMembersOpenedSent=" + this.isInviteMembersOpenedSent + ", isGroupPickerOpenedSent=" + this.isGroupPickerOpenedSent + ", isCreateTeamOpenedSent=" + this.isCreateTeamOpenedSent + ", isPurchaseTeamOpenedSent=" + this.isPurchaseTeamOpenedSent + ", isCreateAccountOpenedSent=" + this.isCreateAccountOpenedSent + ')';
    }
}
