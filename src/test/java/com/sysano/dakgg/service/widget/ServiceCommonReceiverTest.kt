/*
 * Drives ServiceCommonReceiver.onReceive directly under Robolectric, with no system broadcast
 * involved. A listener registered with LocalBroadcastManager on the pong action records every
 * action it receives. The test checks two things: a language-update intent runs the callback only
 * once one has been set, and a ping is answered with exactly one pong.
 */
package com.sysano.dakgg.service.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceCommonReceiverTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun answersPingWithPongAndRunsTheLanguageCallback() {
        // A list rather than a counter, so a duplicate or unexpected pong shows up in the final
        // equality.
        val heard = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, i: Intent?) { heard += i?.action }
        }, IntentFilter(ServiceCommonReceiver.SERVICE_ACTION_PONG))
        var updates = 0
        val receiver = ServiceCommonReceiver()

        // No callback is set yet, so this intent must change nothing; that is why the count ends
        // at 1 rather than 2.
        receiver.onReceive(context, Intent(ServiceCommonReceiver.SERVICE_UPDATE_LANGUAGE))
        receiver.setUpdateLanguageCallback { updates++ }
        receiver.onReceive(context, Intent(ServiceCommonReceiver.SERVICE_UPDATE_LANGUAGE))
        receiver.onReceive(context, Intent(ServiceCommonReceiver.SERVICE_ACTION_PING))

        assertEquals(1, updates)
        // Exactly one entry is expected, so neither language intent may send a pong.
        assertEquals(listOf(ServiceCommonReceiver.SERVICE_ACTION_PONG), heard)
    }
}
