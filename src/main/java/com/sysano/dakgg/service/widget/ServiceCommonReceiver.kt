/*
 * Listens for the app's internal service broadcasts. A ping is answered at once with a pong sent
 * synchronously through LocalBroadcastManager. A language-update action runs the callback
 * registered with setUpdateLanguageCallback.
 */
package com.sysano.dakgg.service.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlin.Unit

/**
 * 서비스 공통 내부 이벤트 수신기
 */
class ServiceCommonReceiver : BroadcastReceiver() {

    /**
     * Stays null until setUpdateLanguageCallback runs, so a language update that arrives earlier
     * is dropped.
     */
    private var updateLanguageCallback: (() -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null context or intent, or any other action, does nothing.
        context?.let { ctx ->
            intent?.let { it ->
                LocalBroadcastManager.getInstance(ctx).apply {
                    when (it.action) {
                        // sendBroadcastSync delivers the pong to local receivers before onReceive
                        // returns.
                        SERVICE_ACTION_PING -> Intent(SERVICE_ACTION_PONG).also { i -> sendBroadcastSync(i) }
                        SERVICE_UPDATE_LANGUAGE -> updateLanguageCallback?.invoke()
                    }
                }

            }

        }

    }

    fun setUpdateLanguageCallback(callback: () -> Unit) {
        updateLanguageCallback = callback
    }

    companion object {
        const val TAG = "ServiceCommonReceiver"
        const val SERVICE_ACTION_PING = "SERVICE_ACTION_PING"
        const val SERVICE_ACTION_PONG = "SERVICE_ACTION_PONG"
        const val SERVICE_STOP = "SERVICE_STOP"
        const val SERVICE_UPDATE_LANGUAGE = "SERVICE_UPDATE_LANGUAGE"
    }

}
