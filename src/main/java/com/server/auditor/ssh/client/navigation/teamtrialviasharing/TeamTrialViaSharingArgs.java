/*
 * Reads five navigation arguments out of a Bundle and exposes them through typed getters.
 * fromBundle is the only way to build an instance, and it either stores all five values or throws
 * IllegalArgumentException. Every instance the getters run on therefore holds all five keys.
 * Values live in one untyped map keyed by the Bundle's own key strings, and each getter casts its
 * entry back to its type.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamTrialViaSharingArgs implements NavArgs {
    /**
     * Keys are sharing_key, sharingGroupId, groupNameKey, teamNameKey and isExistingGroupForHost;
     * the values are String, Long or Boolean boxes.
     */
    private final HashMap values = new HashMap();

    /**
     * Private, so callers must go through fromBundle, which is what guarantees the map is
     * complete.
     */
    private TeamTrialViaSharingArgs() {
    }

    public static TeamTrialViaSharingArgs fromBundle(Bundle bundle) {
        TeamTrialViaSharingArgs teamTrialViaSharingArgs = new TeamTrialViaSharingArgs();
        // Sets this class's loader on the Bundle before any value is read, so values the Bundle
        // still has to unparcel are resolved with the app's classes.
        bundle.setClassLoader(TeamTrialViaSharingArgs.class.getClassLoader());
        // Arguments are checked strictly in this order. The first one missing, or, for the three
        // strings, present but null, stops the method with an IllegalArgumentException naming it,
        // and later keys are not examined. For example, a bundle with sharing_key and
        // sharingGroupId but no groupNameKey fails with the groupNameKey message, even if
        // teamNameKey is also absent.
        if (bundle.containsKey("sharing_key")) {
            String sharingKey = bundle.getString("sharing_key");
            if (sharingKey != null) {
                teamTrialViaSharingArgs.values.put("sharing_key", sharingKey);
                if (bundle.containsKey("sharingGroupId")) {
                    // Only presence is checked for the long and boolean arguments, because getLong
                    // and getBoolean return primitives that cannot be null.
                    long sharingGroupId = bundle.getLong("sharingGroupId");
                    teamTrialViaSharingArgs.values.put("sharingGroupId", Long.valueOf(sharingGroupId));
                    if (!bundle.containsKey("groupNameKey")) {
                        throw new IllegalArgumentException("Required argument \"groupNameKey\" is missing and does not have an android:defaultValue");
                    }
                    String groupNameKey = bundle.getString("groupNameKey");
                    if (groupNameKey != null) {
                        teamTrialViaSharingArgs.values.put("groupNameKey", groupNameKey);
                        if (!bundle.containsKey("teamNameKey")) {
                            throw new IllegalArgumentException("Required argument \"teamNameKey\" is missing and does not have an android:defaultValue");
                        }
                        String teamNameKey = bundle.getString("teamNameKey");
                        if (teamNameKey != null) {
                            teamTrialViaSharingArgs.values.put("teamNameKey", teamNameKey);
                            if (bundle.containsKey("isExistingGroupForHost")) {
                                teamTrialViaSharingArgs.values.put("isExistingGroupForHost", Boolean.valueOf(bundle.getBoolean("isExistingGroupForHost")));
                                // The only successful exit, reached after all five keys are
                                // stored.
                                return teamTrialViaSharingArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"isExistingGroupForHost\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"teamNameKey\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"groupNameKey\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"sharingGroupId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"sharing_key\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"sharing_key\" is missing and does not have an android:defaultValue");
    }

    public String getGroupNameKey() {
        return (String) this.values.get("groupNameKey");
    }

    public boolean isExistingGroupForHost() {
        // Unboxes without a null check, which holds because fromBundle never returns an instance
        // lacking this key.
        return ((Boolean) this.values.get("isExistingGroupForHost")).booleanValue();
    }

    public long getSharingGroupId() {
        return ((Long) this.values.get("sharingGroupId")).longValue();
    }

    public String getSharingKey() {
        return (String) this.values.get("sharing_key");
    }

    public String getTeamNameKey() {
        return (String) this.values.get("teamNameKey");
    }

    /**
     * Compares classes exactly with getClass, so an instance of a subclass is never equal to this
     * one. Then, for each key, it compares presence and value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamTrialViaSharingArgs teamTrialViaSharingArgs = (TeamTrialViaSharingArgs) obj;
        if (this.values.containsKey("sharing_key") != teamTrialViaSharingArgs.values.containsKey("sharing_key")) {
            return false;
        }
        if (getSharingKey() != null ? !getSharingKey().equals(teamTrialViaSharingArgs.getSharingKey()) : teamTrialViaSharingArgs.getSharingKey() != null) {
            return false;
        }
        if (this.values.containsKey("sharingGroupId") != teamTrialViaSharingArgs.values.containsKey("sharingGroupId")) {
            return false;
        }
        if (getSharingGroupId() != teamTrialViaSharingArgs.getSharingGroupId() || this.values.containsKey("groupNameKey") != teamTrialViaSharingArgs.values.containsKey("groupNameKey")) {
            return false;
        }
        if (getGroupNameKey() != null ? !getGroupNameKey().equals(teamTrialViaSharingArgs.getGroupNameKey()) : teamTrialViaSharingArgs.getGroupNameKey() != null) {
            return false;
        }
        if (this.values.containsKey("teamNameKey") != teamTrialViaSharingArgs.values.containsKey("teamNameKey")) {
            return false;
        }
        if (getTeamNameKey() != null ? !getTeamNameKey().equals(teamTrialViaSharingArgs.getTeamNameKey()) : teamTrialViaSharingArgs.getTeamNameKey() != null) {
            return false;
        }
        return this.values.containsKey("isExistingGroupForHost") == teamTrialViaSharingArgs.values.containsKey("isExistingGroupForHost") && isExistingGroupForHost() == teamTrialViaSharingArgs.isExistingGroupForHost();
    }

    public int hashCode() {
        // Combines the five values with multiplier 31, folding the 64-bit sharingGroupId into 32
        // bits by XOR of its high and low halves. For sharingGroupId 5 that term is 5, since the
        // high half is zero.
        return (((((getSharingKey() != null ? getSharingKey().hashCode() : 0) + 31) * 31 + ((int) (getSharingGroupId() ^ (getSharingGroupId() >>> 32)))) * 31 + (getGroupNameKey() != null ? getGroupNameKey().hashCode() : 0)) * 31 + (getTeamNameKey() != null ? getTeamNameKey().hashCode() : 0)) * 31 + (isExistingGroupForHost() ? 1 : 0);
    }

    public String toString() {
        return "CreateTeamTrialAccountArgs{sharingKey=" + getSharingKey() + ", sharingGroupId=" + getSharingGroupId() + ", groupNameKey=" + getGroupNameKey() + ", teamNameKey=" + getTeamNameKey() + ", isExistingGroupForHost=" + isExistingGroupForHost() + "}";
    }
}
