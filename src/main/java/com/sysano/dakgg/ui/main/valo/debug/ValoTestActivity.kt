/*
 * A debug screen where the user picks an alarm trigger time and a minutes-before value, then turns
 * two test alarms on or off, with the values kept in the view model's testProperties. onCreate
 * inflates the binding, and initAlarmTest restores the stored time and switch states before wiring
 * the listeners. The time field opens a date picker and then a time picker, whose result is stored
 * as alarmTriggerTime2 in epoch milliseconds. Both switches read that value and register or cancel
 * alarms through appProperties. clearAlarm resets the stored values, inputs and switches together,
 * and logout clears calbeVikProperties and cancels every alarm.
 */
package com.sysano.dakgg.ui.main.valo.debug

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.databinding.SettingsBinding2
import com.sysano.dakgg.common.extensions.hideKeyboard
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant

@AndroidEntryPoint
class ValoTestActivity : Hilt_ValoTestActivity() {
    /**
     * Assigned in onCreate before initUi runs, since every listener and clearAlarm read it.
     */
    private lateinit var binding: SettingsBinding2
    private val viewModel: ValoTestViewModel by viewModels()

    private fun getTriggetTimeString(calendar: Calendar): String {
        // MONTH is zero-based, so a field of 2 prints as 3; fields are not zero-padded, so minute
        // 7 prints as "7", not "07".
        return "${calendar[Calendar.YEAR]}/${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.DATE]} ${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]}:${calendar[Calendar.SECOND]}"
    }

    private fun initAlarmTest() {
        binding.nameInput.setText(viewModel.testProperties.alarmBeforeMinute2.toString())
        binding.emailInput.apply {
            // A value of 0 means no time was chosen; a stored time already in the past is
            // discarded through clearAlarm.
            if (viewModel.testProperties.alarmTriggerTime2 > 0L) {
                if (viewModel.testProperties.alarmTriggerTime2 < Instant.now().toEpochMilli()) {
                    showToast("등록 시간이 현재보다 이전이기 때문에, 알람이 초기화되었습니다.")
                    clearAlarm()
                }
                else {
                    Calendar.getInstance().apply {
                        timeInMillis = viewModel.testProperties.alarmTriggerTime2
                        binding.emailInput.setText(
                            getTriggetTimeString(this)
                        )
                    }
                }
            }
            requestFocus()
            // inputType 0 keeps the keyboard from editing the field, so its text changes only
            // through the pickers opened on click.
            inputType = 0
            setOnClickListener { onDateClick(binding, it) }
        }
        // confirmButton acts as the clear action and cancelButton as logout.
        binding.confirmButton.setOnClickListener { onClearAlarmClick(it) }
        binding.cancelButton.setOnClickListener { onLogoutClick(it) }
        binding.notifySwitch.apply {
            isChecked = viewModel.testProperties.getBoolean2(FireStoreKey.TestAlarm.BeforeMinutes.key, FireStoreKey.TestAlarm.BeforeMinutes.defaultOn, true)
            setOnCheckedChangeListener { p0, p1 ->
                if (p0.isPressed) {
                    this.hideKeyboard()
                    if (p1) {
                        val alarmTitle = if (binding.nameInput.text.isNullOrEmpty()) null else binding.nameInput.text.toString()
                        val alarmTime = if (viewModel.testProperties.alarmTriggerTime2 > 0L) viewModel.testProperties.alarmTriggerTime2 else null
                        // The time is checked first, so when both are missing the toast asks for
                        // the time.
                        if (alarmTime == null || alarmTitle == null) {
                            showToast(if (alarmTime == null) "알람 실행 시간을 선택해주세요." else "몇분전에 실행될 지 선택해주세요.")
                            p0.isChecked = false
                            return@setOnCheckedChangeListener
                        }
                        if (viewModel.isExpired()) {
                            showToast( "발로란트 로그인이 필요합니다.")
                            p0.isChecked = false
                            return@setOnCheckedChangeListener
                        }
                        // The calendar only builds the toast: with a trigger at 10:30 and "15"
                        // entered, it shows 10:15, while setAlarm receives only the key.
                        Calendar.getInstance().apply {
                            timeInMillis = alarmTime
                            add(Calendar.MINUTE, -alarmTitle.toInt())
                            showToast(getTriggetTimeString(this) + "  " + "알람을 등록했습니다.")
                            viewModel.testProperties.alarmBeforeMinute2 = alarmTitle.toInt()
                            viewModel.appProperties?.setAlarm(FireStoreKey.TestAlarm.BeforeMinutes)
                            viewModel.testProperties.putBoolean(FireStoreKey.TestAlarm.BeforeMinutes.key, p1)
                        }
                    }
                    else {
                        viewModel.appProperties?.cancelAlarm(FireStoreKey.TestAlarm.BeforeMinutes)
                        viewModel.testProperties.putBoolean(FireStoreKey.TestAlarm.BeforeMinutes.key, p1)
                    }
                }
            }
        }

        // This alarm uses the trigger time with no offset, so it needs only alarmTriggerTime2.
        binding.darkModeSwitch.apply {
            isChecked = viewModel.testProperties.getBoolean2(FireStoreKey.TestAlarm.Default.key, FireStoreKey.TestAlarm.Default.defaultOn, true)
            setOnCheckedChangeListener { p0, p1 ->
                if (p0.isPressed) {
                    this.hideKeyboard()

                    if (p1) {
                        if (viewModel.testProperties.alarmTriggerTime2 <= 0L) {
                            showToast("알람 실행 시간을 선택해주세요.")
                            p0.isChecked = false
                            return@setOnCheckedChangeListener
                        }
                        if (viewModel.isExpired()) {
                            showToast( "발로란트 로그인이 필요합니다.")
                            p0.isChecked = false
                            return@setOnCheckedChangeListener
                        }
                        Calendar.getInstance().apply {
                            timeInMillis = viewModel.testProperties.alarmTriggerTime2
                            showToast(getTriggetTimeString(this) + "  " + "알람을 등록했습니다.")

                            viewModel.appProperties?.setAlarm(FireStoreKey.TestAlarm.Default)
                        }
                    }
                    else {
                        viewModel.appProperties?.cancelAlarm(FireStoreKey.TestAlarm.Default)
                    }
                    // The state is saved for both on and off; the rejected cases return before
                    // reaching this line.
                    viewModel.testProperties.putBoolean(FireStoreKey.TestAlarm.Default.key, p1)
                }
            }
        }
    }

    /**
     * Stored trigger time, minutes and switch flags in testProperties are left as they were.
     */
    private fun onLogoutClick(view: View) {
        viewModel.calbeVikProperties.clear()
        viewModel.appProperties?.cancelAllAlarms()

        showToast( "로그아웃이 완료되었습니다.")
    }

    /**
     * Both pickers open at the current date and time.
     */
    private fun onDateClick(binding: SettingsBinding2, view: View) {
        Calendar.getInstance().apply {
            val pickerYear = get(Calendar.YEAR)
            val pickerMonth = get(Calendar.MONTH)
            val pickerDay = get(Calendar.DATE)
            val pickerHour = get(Calendar.HOUR_OF_DAY)
            val pickerMinute = get(Calendar.MINUTE)
            DatePickerDialog(this@ValoTestActivity, { _, year, month, dayOfMonth ->
                TimePickerDialog(this@ValoTestActivity, { _, hourOfDay, minute ->
                    Calendar.getInstance().apply {
                        set(year, month, dayOfMonth, hourOfDay, minute)
                        // minDate only blocks earlier days, so an earlier time on today is
                        // rejected here and nothing is stored.
                        if (timeInMillis < Instant.now().toEpochMilli()) {
                            showToast( "이전 시간은 선택할 수 없습니다.")
                            return@TimePickerDialog
                        }

                        binding.emailInput.setText(getTriggetTimeString(this))
                        showToast(binding.emailInput.text.toString() + " 에 알람이 실행됩니다.")
                        // Stored only after the check, so an earlier time leaves the previous
                        // value in place.
                        viewModel.testProperties.alarmTriggerTime2 = timeInMillis
                    }
                }, pickerHour, pickerMinute, false).show()
            }, pickerYear, pickerMonth, pickerDay).apply {
                // Days before today cannot be picked, because timeInMillis is the current time.
                datePicker.minDate = timeInMillis
                show()
            }
        }
    }

    private fun onClearAlarmClick(view: View) {
        clearAlarm()
    }

    private fun clearAlarm() {
        // Zero is the unset value that the switch handlers test for with > 0.
        viewModel.testProperties.alarmTriggerTime2 = 0
        viewModel.testProperties.alarmBeforeMinute2 = 0
        binding.emailInput.setText(null)
        binding.nameInput.setText(null)
        // These programmatic changes skip the pressed branch of the listeners, so the alarms are
        // cancelled and the flags saved directly below.
        binding.notifySwitch.isChecked = false
        binding.darkModeSwitch.isChecked = false
        viewModel.appProperties?.cancelAllAlarms()
        viewModel.testProperties.putBoolean(FireStoreKey.TestAlarm.BeforeMinutes.key, false)
        viewModel.testProperties.putBoolean(FireStoreKey.TestAlarm.Default.key, false)
    }

    @SuppressLint("SetTextI18n")
    private fun initUi() {
        initAlarmTest()
    }

    private fun showToast(test: String) {
        Toast.makeText(this, test, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = SettingsBinding2.inflate(layoutInflater)
        // Makes the data binding follow this activity's lifecycle.
        inflated.lifecycleOwner = this
        setContentView(inflated.root)
        // Must be assigned before initUi, which reads binding straight away.
        binding = inflated
        initUi()
    }
}
