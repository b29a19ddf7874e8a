/*
 * Carries one invitation as an immutable email and role pair; Gson's SerializedName annotations
 * fix the JSON keys as "email" and "role".
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InviteRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("role")
    private final String role;

    /**
     * Both arguments must be non-null, which lets hashCode call hashCode on them without a null
     * check.
     */
    public InviteRequest(String email, String role) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(role, "role");
        this.email = email;
        this.role = role;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteRequest)) {
            return false;
        }
        InviteRequest inviteRequest = (InviteRequest) obj;
        if (!Intrinsics.areEqual(this.email, inviteRequest.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.role, inviteRequest.role);
    }

    public int hashCode() {
        // For example, email "a" (hash 97) and role "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.email.hashCode() * 31) + this.role.hashCode();
    }

    public String toString() {
        return "InviteRequest(email=" + this.email + ", role=" + this.role + ')';
    }
}
