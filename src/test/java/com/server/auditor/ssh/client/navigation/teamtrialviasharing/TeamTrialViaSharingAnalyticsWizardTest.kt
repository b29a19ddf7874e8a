/*
 * Checks that the Team Trial wizard logs each of its five events once per instance, reading them
 * back from the "Analytics" log tag. Also checks that InviteRequest serialises as email and role.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TeamTrialViaSharingAnalyticsWizardTest {

    /**
     * Analytics writes events with Log.i, which ShadowLog records.
     */
    private fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun eachEventIsSentOncePerWizard() {
        val wizard = TeamTrialViaSharingAnalyticsWizard()
        repeat(2) {
            wizard.trackWizardOpened()
            wizard.trackInviteMembersOpened()
            wizard.trackGroupPickerOpened()
            wizard.trackCreateTeamOpened()
            wizard.trackCreateAccountOpened()
        }
        val sent = events()
        // Ten calls log five distinct messages, so the second round sent nothing.
        assertEquals(5, sent.size)
        assertEquals(5, sent.toSet().size)

        TeamTrialViaSharingAnalyticsWizard().trackWizardOpened()
        // A new wizard sends again, and its event is appended after the first five.
        assertEquals(sent + sent[0], events())
    }

    @Test
    fun inviteRequestIsWrittenAsEmailAndRole() {
        assertEquals(
            JsonParser.parseString("""{"email":"ann@example.com","role":"member"}"""),
            Gson().toJsonTree(InviteRequest("ann@example.com", "member"))
        )
    }
}
