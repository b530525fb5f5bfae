/*
 * Shows a fully expanded, non-draggable sheet that asks the user to grant a permission, with the
 * name and description taken from the arguments set by newInstance. onViewCreated fills the layout
 * and wires its buttons to the companion's handlers. The settings handler compares the name with a
 * localized storage-request title to choose which system settings screen to open, then dismisses
 * the sheet.
 */
package com.sysano.dakgg.ui.common.dock

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sysano.dakgg.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileButtonsBinding
import app.i18n.I18nProperties
import app.i18n.I18nProperties.Companion.getNonEmptyString
import javax.inject.Inject

@AndroidEntryPoint
class PermissionRequestDockFragment : Hilt_PermissionRequestDockFragment() {
    companion object {
        const val PERMISSION_NAME_KEY = "PERMISSION_NAME_KEY"
        const val PERMISSION_DESC_KEY = "PERMISSION_DESC_KEY"

        /**
         * Both values go into the arguments bundle so they survive recreation; if either is null,
         * onViewCreated dismisses the sheet before showing anything.
         */
        fun newInstance(
            permissionName: String?,
            permissionDesc: String?
        ): PermissionRequestDockFragment {
            val fragment = PermissionRequestDockFragment()
            val args = Bundle()
            args.putString(PERMISSION_NAME_KEY, permissionName)
            args.putString(PERMISSION_DESC_KEY, permissionDesc)
            fragment.arguments = args

            return fragment
        }

        @SuppressLint("InlinedApi")
        @JvmStatic
        private fun onSettingsClicked(
            fragment: PermissionRequestDockFragment,
            permissionName: String?,
            view: View
        ) {
            val i = Intent()

            // The match is on display text: a name equal to the localized storage-request title
            // opens this app's details settings page, and any other name, including null, opens
            // the app's notification settings.
            if (permissionName == getNonEmptyString(
                    fragment.i18nProperties.i18nMap,
                    "common",
                    "alert",
                    "requestStorage",
                    "title"
                )
            ) {
                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                i.data = Uri.parse("package:com.sysano.dakgg")
            } else {
                i.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                i.putExtra(Settings.EXTRA_APP_PACKAGE, "com.sysano.dakgg")
            }

            // The settings screen is started from the host activity, and the sheet closes right
            // after so it is gone when the user comes back.
            fragment.requireActivity().startActivity(i)
            fragment.dismiss()
        }

        @JvmStatic
        private fun onCancelClicked(fragment: PermissionRequestDockFragment, view: View) = fragment.dismiss()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every access goes through a safe call.
     */
    private var binding: ProfileButtonsBinding? = null

    @Inject
    lateinit var i18nProperties: I18nProperties

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val windowAttributes = window?.attributes
        // Edits the window's attributes in place to use the custom enter and exit animations; a
        // dialog without a window is returned unchanged.
        windowAttributes?.windowAnimations = R.style.DialogAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_fragment_permission_request_dock,
            container,
            false
        )

        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.i18n = i18nProperties
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully and turns off dragging; SheetStateLock also sets the sheet back to
        // expanded if a drag still starts.
        dialog?.findViewById<View>(R.id.standard_bottom_sheet)?.let { view ->
            val behavior = BottomSheetBehavior.from(view).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
            behavior.addBottomSheetCallback(SheetStateLock(behavior))
        }

        // Without both strings there is nothing to show, so the sheet closes before any listener
        // is set.
        if (arguments?.getString(PERMISSION_NAME_KEY) == null ||
            arguments?.getString(PERMISSION_DESC_KEY) == null
        ) {
            dismiss()
            return
        }

        binding?.let {
            val permissionName = arguments?.getString(PERMISSION_NAME_KEY)
            val permissionDesc = arguments?.getString(PERMISSION_DESC_KEY)

            it.textThree.text = permissionName
            it.textTwo.text = permissionDesc
            // button opens settings; textOne is the cancel action and only dismisses.
            it.button.setOnClickListener { view ->
                onSettingsClicked(this, permissionName, view)
            }
            it.textOne.setOnClickListener { view ->
                onCancelClicked(this, view)
            }
        }
    }
}
