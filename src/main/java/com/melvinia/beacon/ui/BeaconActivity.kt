/*
 * Starts the beacon. A coroutine tied to the activity's lifecycle fetches the config, then either
 * replaces this screen with the home screen or leaves it up showing an error.
 */
package com.melvinia.beacon.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import config.Mode
import datastore.BeaconDatastore
import di.BeaconKoinComponent
import kotlinx.coroutines.launch
import org.koin.core.component.get
import usecase.GetConfigUseCase

/** The beacon's entry: fetches the beacon's config, then opens its home screen. */
class BeaconActivity : AppCompatActivity(), BeaconKoinComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_beacon)
        lifecycleScope.launch {
            // Runs in lifecycleScope, so leaving the activity cancels the fetch before any result
            // is handled.
            when (val result = get<GetConfigUseCase>()(Mode.DEFAULT)) {
                is GetConfigUseCase.Result.Success -> {
                    // Finishing after starting home keeps this loading screen out of the back
                    // stack.
                    startActivity(HomeActivity.newIntent(this@BeaconActivity, get<BeaconDatastore>().signature))
                    finish()
                }
                is GetConfigUseCase.Result.Failure -> {
                    // On failure the screen stays, with the loading view hidden and the config
                    // error shown.
                    findViewById<View>(R.id.beacon_list_loading)!!.visibility = View.GONE
                    findViewById<TextView>(R.id.hs_beacon_error_text)!!.setText(R.string.hs_beacon_error_config)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, BeaconActivity::class.java)
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
