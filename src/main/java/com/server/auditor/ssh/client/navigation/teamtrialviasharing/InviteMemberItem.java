/*
 * Holds the state of one invitee row: an id and an email fixed at construction, plus a message and
 * a progressType that setters can change later. The adapter reads these fields on each bind, so a
 * change appears only once the row is bound again. Equality and hashing cover all four fields.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import kotlin.jvm.internal.Intrinsics;

public final class InviteMemberItem {
    private String email;
    private long itemId;
    private String message;
    private int progressType;

    /**
     * email and message must be non-null; a null for either throws at once.
     */
    public InviteMemberItem(long itemId, int progressType, String email, String message) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(message, "message");
        this.itemId = itemId;
        this.progressType = progressType;
        this.email = email;
        this.message = message;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getProgressType() {
        return this.progressType;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setProgressType(int progressType) {
        this.progressType = progressType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteMemberItem)) {
            return false;
        }
        InviteMemberItem inviteMemberItem = (InviteMemberItem) obj;
        if (this.itemId != inviteMemberItem.itemId) {
            return false;
        }
        if (this.progressType != inviteMemberItem.progressType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, inviteMemberItem.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, inviteMemberItem.message);
    }

    public int hashCode() {
        // Because message and progressType feed the hash, calling setMessage or setProgressType
        // changes hashCode and equals. An item changed while it is in a hash set, or while it is a
        // map key, is no longer found under its old hash.
        return (((((Long.hashCode(this.itemId) * 31) + this.progressType) * 31) + this.email.hashCode()) * 31) + this.message.hashCode();
    }

    public String toString() {
        return "InviteMemberItem(itemId=" + this.itemId + ", progressType=" + this.progressType + ", email=" + this.email + ", message=" + this.message + ')';
    }
}
