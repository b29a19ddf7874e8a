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

    public TeamTrialViaSharingAnalyticsWizard(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.isWizardOpenedSent = z;
        this.isInviteMembersOpenedSent = z2;
        this.isGroupPickerOpenedSent = z3;
        this.isCreateTeamOpenedSent = z4;
        this.isPurchaseTeamOpenedSent = z5;
        this.isCreateAccountOpenedSent = z6;
    }

    public TeamTrialViaSharingAnalyticsWizard(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, int i, DefaultConstructorMarker gVar) {
        // Each bit of i, from 1 up to 32, replaces the matching argument with false, in parameter
        // order.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4, (i & 16) != 0 ? false : z5, (i & 32) != 0 ? false : z6);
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
