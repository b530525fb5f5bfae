/*
 * A settings screen with six notification toggles, bound to the i18n and firebase properties of
 * AlarmViewModel. Each press on a toggle writes one FireStoreKey boolean through updateFcmBoolean.
 * A FirebasePropUpdated side effect replaces the bound options, so the toggles show the latest
 * values. On Android 13 and later, the push flag is written as false when notification permission
 * is missing. Touching the push toggle then asks for the permission instead of flipping it, and a
 * refusal shows a dock explaining the request.
 */
package com.sysano.dakgg.ui.setting.alarm

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import app.alarm.AlarmEvent
import app.databinding.SettingsBinding
import app.i18n.I18nProperties

import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

/**
 * 알람 설정 Activity
 */
@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity() {

	private val viewModel: AlarmViewModel by viewModels()
	private lateinit var binding: SettingsBinding
	/**
	 * Registered as a field initializer, so it is set up while the activity is constructed, before
	 * it is started, which registerForActivityResult requires.
	 */
	private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { granted -> onPermissionResult(granted) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = SettingsBinding.inflate(layoutInflater).apply {
			lifecycleOwner = this@AlarmActivity
			// The binding variable named viewModel receives i18nProperties, not the AlarmViewModel
			// itself.
			viewModel = this@AlarmActivity.viewModel.i18nProperties
			options = this@AlarmActivity.viewModel.firebaseProperties
		}
		setContentView(binding.root)
	
		initUi()
		initObservers()
	}
	
	/**
	 * The observation is tied to this activity's lifecycle; only side effects are handled, and
	 * state is not observed.
	 */
	private fun initObservers() = viewModel.observe(this, sideEffect = { event -> handleSideEffect(event) })
	
	private fun handleSideEffect(event: AlarmEvent) {
		when (event) {
			is AlarmEvent.FirebasePropUpdated -> binding.options = event.firebase
		}
	}

	private fun initUi() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(
					this,
					Manifest.permission.POST_NOTIFICATIONS
				) != PackageManager.PERMISSION_GRANTED
			) {
				// Runs on every onCreate, so each time the screen opens without permission the
				// stored push flag is written as false again.
				viewModel.updateFcmBoolean(FireStoreKey.GlobalAlarm.IsPushOn, false)
			}
		}

		binding.backButton.setOnClickListener {
			finish()
		}
		// Touch events reach this listener before the switch handles them, which lets a pending
		// permission request block the toggle.
		binding.firstToggle.setOnTouchListener { view, event ->
			onPermissionTouch(view, event)
		}
		binding.firstToggle.setOnCheckedChangeListener { button, checked -> onPushChanged(button, checked) }
		binding.secondToggle.setOnCheckedChangeListener { button, checked -> onBundleEndChanged(button, checked) }
		binding.thirdToggle.setOnCheckedChangeListener { button, checked -> onBundleUpdateChanged(button, checked) }
		binding.fourthToggle.setOnCheckedChangeListener { button, checked -> onDailyEndChanged(button, checked) }
		binding.fifthToggle.setOnCheckedChangeListener { button, checked -> onDailyUpdateChanged(button, checked) }
		binding.sixthToggle.setOnCheckedChangeListener { button, checked -> onNightEndChanged(button, checked) }
	}

	private fun onPermissionTouch(view: View, event: MotionEvent): Boolean {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Only ACTION_DOWN is checked: consuming it stops the switch from getting the rest of
			// the gesture, so it does not flip while the permission dialog is open.
			if (event.action == MotionEvent.ACTION_DOWN) {
				if (ContextCompat.checkSelfPermission(
						this,
						Manifest.permission.POST_NOTIFICATIONS
					) != PackageManager.PERMISSION_GRANTED
				) {
					requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
					return true
				}
			}
		}
		// Returning false lets the switch handle the touch normally, for example on older API
		// levels or once permission is granted.
		return false
	}

	private fun onPushChanged(button: CompoundButton, checked: Boolean) {
		// isPressed is false when the checked state changes through code, such as rebinding
		// options after FirebasePropUpdated, so those changes are not written back.
		if (button.isPressed) {
			viewModel.updateFcmBoolean(FireStoreKey.GlobalAlarm.IsPushOn, checked)
		}
	}

	private fun onBundleEndChanged(button: CompoundButton, checked: Boolean) {
		if (button.isPressed) {
			viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.BundleEnd, checked)
		}
	}

	private fun onBundleUpdateChanged(button: CompoundButton, checked: Boolean) {
		if (button.isPressed) {
			viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.BundleUpdate, checked)
		}
	}

	private fun onDailyEndChanged(button: CompoundButton, checked: Boolean) {
		if (button.isPressed) {
			viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.DailyEnd, checked)
		}
	}

	private fun onDailyUpdateChanged(button: CompoundButton, checked: Boolean) {
		if (button.isPressed) {
			viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.DailyUpdate, checked)
		}
	}

	private fun onNightEndChanged(button: CompoundButton, checked: Boolean) {
		if (button.isPressed) {
			viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.NightEnd, checked)
		}
	}

	private fun onPermissionResult(granted: Boolean) {
		// When permission is granted nothing happens here; the toggle was not flipped, so the user
		// must press it again. The dock text is looked up under common.alert.request, using the
		// title and desc keys.
		if (!granted) {
			PermissionRequestDockFragment.newInstance(
				I18nProperties.getNonEmptyString(
					viewModel.i18nProperties.i18nMap,
					"common",
					"alert",
					"request",
					"title"
				),
				I18nProperties.getNonEmptyString(
					viewModel.i18nProperties.i18nMap,
					"common",
					"alert",
					"request",
					"desc"
				)
			).show(supportFragmentManager, "PermissionRequestDockFragment")
		}
	}
}
