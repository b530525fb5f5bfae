/*
 * Lets the user pick Korean, English or Japanese for the app's interface text. On start it binds
 * the saved country so the current choice is marked, and it sets the localized title. Each
 * language row ignores a tap on the language already chosen. Otherwise it saves the country as
 * Gson JSON, rebinds the selection and calls onChangeLanguage. Leaving always returns RESULT_OK
 * with the launching intent.
 */
package com.sysano.dakgg.ui.setting.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sysano.dakgg.domain.util.I18nCountry
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractCountryFlagBinding
import javax.inject.Inject
import app.i18n.FirebaseUidProperties
import app.i18n.I18nProperties
import extensions.updateUserData
import app.ui.common.MessageSnackbar

@AndroidEntryPoint
class SelectLanguageActivity : Hilt_SelectLanguageActivity() {
    private lateinit var binding: AbstractCountryFlagBinding
    @Inject
    lateinit var i18nProperties: I18nProperties
    @Inject
    lateinit var firebaseProperties: FirebaseUidProperties
    private var customSnackbar: MessageSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractCountryFlagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@SelectLanguageActivity
            // The bound country drives which row the layout shows as selected.
            country = i18nProperties.i18nCountry
            // actionbar
            txtTitle.text = I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "language", "home")
            imgBack.setOnClickListener { onBackPressed() }
            layoutKo.setOnClickListener {
                I18nCountry.KO.let { target ->
                    if (i18nProperties.i18nCountry == target)
                        return@setOnClickListener
                    // The enum is stored as its Gson JSON form, not as a plain name.
                    i18nProperties.saveI18nCountry(Gson().toJson(target))
                    binding.country = target
                    onChangeLanguage()
                }

            }
            layoutEn.setOnClickListener {
                I18nCountry.EN.let { target ->
                    if (i18nProperties.i18nCountry == target)
                        return@setOnClickListener
                    i18nProperties.saveI18nCountry(Gson().toJson(target))
                    binding.country = target
                    onChangeLanguage()
                }
            }
            layoutJa.setOnClickListener {
                I18nCountry.JA.let { target ->
                    if (i18nProperties.i18nCountry == target) return@setOnClickListener
                    i18nProperties.saveI18nCountry(Gson().toJson(target))
                    binding.country = target
                    onChangeLanguage()
                }
            }
        }
        // onChangeLanguage uses a safe call on this snackbar, so it shows nothing while the
        // snackbar is unset.
        customSnackbar = MessageSnackbar(binding.root, binding.root.context)
    }


    override fun onBackPressed() {
        // setResult must come before finish so the caller receives RESULT_OK and this activity's
        // intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    /**
     * Runs after the new country is saved. It re-reads the title and alert text from i18nMap and
     * writes the lowercase country name as languageCode to the user's Firestore document, so JA
     * becomes "ja". Then it sends SERVICE_UPDATE_LANGUAGE as a local broadcast, which only reaches
     * receivers inside this app process.
     */
    private fun onChangeLanguage() {
        binding.txtTitle.text = I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "language", "home")
        customSnackbar?.showMessage(I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "language", "alert"))
        Firebase.firestore.updateUserData(
            firebaseProperties.getUid2(),
            hashMapOf("languageCode" to i18nProperties.i18nCountry.name.lowercase())
        )
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SERVICE_UPDATE_LANGUAGE"))
    }

    override fun onResume() {
        super.onResume()

    }

}
