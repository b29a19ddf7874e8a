/*
 * Checks TeamTrialViaSharingArgs.fromBundle against a bundle holding all five arguments. Also
 * checks the exact error text when one of them is missing or null.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamTrialViaSharingArgsTest {

    /**
     * The keys must match the names fromBundle reads exactly, including the underscored
     * sharing_key.
     */
    private fun fullBundle() = Bundle().apply {
        putString("sharing_key", "key-1")
        putLong("sharingGroupId", 77L)
        putString("groupNameKey", "Servers")
        putString("teamNameKey", "Ops")
        putBoolean("isExistingGroupForHost", false)
    }

    @Test
    fun fromBundleReadsEveryArgument() {
        val args = TeamTrialViaSharingArgs.fromBundle(fullBundle())
        assertEquals("key-1", args.sharingKey)
        assertEquals(77L, args.sharingGroupId)
        assertEquals("Servers", args.groupNameKey)
        assertEquals("Ops", args.teamNameKey)
        assertFalse(args.isExistingGroupForHost)
        // Two parses of equal bundles compare equal, so the args have value equality.
        assertEquals(args, TeamTrialViaSharingArgs.fromBundle(fullBundle()))
    }

    @Test
    fun missingOrNullArgumentIsRejectedWithItsMessage() {
        // A missing long or boolean gets the missing-argument message, while a string that is
        // present but null gets the non-null message.
        val cases = mapOf(
            fullBundle().apply { remove("sharingGroupId") } to
                "Required argument \"sharingGroupId\" is missing and does not have an android:defaultValue",
            fullBundle().apply { remove("isExistingGroupForHost") } to
                "Required argument \"isExistingGroupForHost\" is missing and does not have an android:defaultValue",
            fullBundle().apply { putString("teamNameKey", null) } to
                "Argument \"teamNameKey\" is marked as non-null but was passed a null value."
        )
        for ((bundle, message) in cases) {
            // Each case must throw IllegalArgumentException with exactly the expected message.
            val error = assertThrows(IllegalArgumentException::class.java) { TeamTrialViaSharingArgs.fromBundle(bundle) }
            assertEquals(message, error.message)
        }
    }
}
