/*
 * Runs a permission screen where each switch asks for one permission and shows whether it is
 * granted, next to a native ad slot and a continue button that opens MainActivity. The view model
 * holds one flag per permission; switches, result callbacks and the button logic all read and
 * write these flags. On each resume the flags are refreshed from the system, the switches are
 * redrawn from them, and the button is shown only when all six are true. Runtime results are
 * routed by request code to per-permission handlers, while settings-screen results come back
 * through the two activity-result launchers, which are registered as fields so they exist before
 * the activity starts.
 */
package com.solvalor.ringtonemaker.component.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.databinding.ActivityPermissonBinding
import com.solvalor.ringtonemaker.utils.Constant
import com.solvalor.ringtonemaker.utils.DialogEx
import com.solvalor.ringtonemaker.utils.NativeAdmobUtils
import com.solvalor.ringtonemaker.utils.PermissionHelper
import com.solvalor.ringtonemaker.utils.SpManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity : BaseActivity<ActivityPermissonBinding>() {

    companion object {
        /**
         * Starts the screen without finishing the caller, so the caller stays on the back stack.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PermissionActivity::class.java))
        }
    }

    /**
     * Assigned in initViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spManager: SpManager
    /**
     * Activity-scoped through the viewModels delegate, so the six flags survive configuration
     * changes.
     */
    private val viewModel: PermissionViewmodel by viewModels()

    override fun provideViewBinding(): ActivityPermissonBinding =
        ActivityPermissonBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_main2), true)
        spManager = SpManager.getInstance(this)

        setupSwitchListeners()

        // Finishing after starting MainActivity keeps Back from returning to this screen.
        viewBinding.btnContinue.setOnClickListener {
            MainActivity.start(this)
            finish()
        }

        // Shown unconditionally here; checkShowNextBtn later sets the final visibility from the
        // flags.
        viewBinding.btnContinue.visibility = View.VISIBLE

        // The preference defaults to true, so the ad slot is hidden only when the stored value is
        // false.
        if (!spManager.getBoolean("native_permission", true)) viewBinding.navPermission.visibility =
            View.GONE
        // With no ad object nothing is observed; otherwise each emission, tied to this lifecycle,
        // re-checks availability and the same preference before showing or hiding the slot.
        NativeAdmobUtils.getPermissionNativeAdmob()?.let { permissionNative ->
            permissionNative.nativeAdLive.observe(this) { _ ->
                if (permissionNative.available() && spManager.getBoolean("native_permission", true)) {
                    permissionNative.showNative(viewBinding.navPermission, null)
                }else{
                    viewBinding.navPermission.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Runs from initViews and again on every resume; setOnClickListener replaces the old listener,
     * so repeated calls do not stack.
     */
    private fun setupSwitchListeners() {
        viewBinding.apply {
            swStoragePermission.setOnClickListener { viewModel.reqStorage(this@PermissionActivity) }
            swWriteSetting.setOnClickListener {
                PermissionHelper.requestWriteSetting(this@PermissionActivity, requestWriteSettingPermissionLauncher)
            }
            swNotification.setOnClickListener { viewModel.reqNotification(this@PermissionActivity) }
            swVoice.setOnClickListener { viewModel.reqVoice(this@PermissionActivity) }
            swReadSoundMusic.setOnClickListener { viewModel.checkSound(this@PermissionActivity) }
            swContact.setOnClickListener { viewModel.reqContact(this@PermissionActivity) }
        }
    }

    // A granted switch swallows touches so it cannot be turned off again
    private fun updateSwitch(switch: SwitchCompat, isChecked: Boolean) {
        // Returning true consumes the touch so the click never reaches the switch, while false
        // lets it through; the new touch listener replaces the old one, so a switch reset to false
        // can be tapped again.
        switch.setOnTouchListener { _, _ -> isChecked }
        // Setting isChecked in code does not fire the click listener, so redrawing never triggers
        // a new request.
        switch.isChecked = isChecked
    }

    private fun checkShowNextBtn() {
        // All six flags must be true; with five granted and contacts missing the button becomes
        // INVISIBLE, which keeps its layout space unlike GONE.
        if (!(viewModel.isCheckWrite && viewModel.isCheckStorage && viewModel.isCheckNotification && viewModel.isCheckVoice && viewModel.isCheckContact && viewModel.isCheckSound)) {
            viewBinding.btnContinue.visibility = View.INVISIBLE
        } else {
            viewBinding.btnContinue.visibility = View.VISIBLE
        }
    }
    /**
     * Used by the settings shortcut in handlePermissionDenied; on return it ignores the result
     * code and re-reads only the storage permission, syncing that switch and flag.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionHelper.checkStoragePermission(this)) {
                viewBinding.swStoragePermission.apply {
                    updateSwitch(this, true)
                    viewModel.isCheckStorage = true
                }
            } else {
                viewBinding.swStoragePermission.apply {
                    updateSwitch(this, false)
                    viewModel.isCheckStorage = false
                }
            }
        }

    /**
     * Passed to requestWriteSetting; the callback ignores the ActivityResult and asks
     * checkWriteSetting for the real state, since the user may leave the settings page either way.
     */
    private val requestWriteSettingPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionHelper.checkWriteSetting(this)) {
                viewBinding.swWriteSetting.apply {
                    updateSwitch(this, true)
                    viewModel.isCheckWrite = true
                }
            } else {
                viewBinding.swWriteSetting.apply {
                    updateSwitch(this, false)
                    viewModel.isCheckWrite = false
                }
            }
        }

    /**
     * Order matters: flags are refreshed from the system before the switches and button are drawn
     * from them, so changes made in system settings while paused show up here instead of stale
     * values.
     */
    override fun onResume() {
        NativeAdmobUtils.getPermissionNativeAdmob()?.reLoad()
        setupSwitchListeners()
        viewModel.checkAllPermissions(this)
        updateSwitches()
        checkShowNextBtn()
        super.onResume()
    }

    private fun updateSwitches() {
        viewBinding.apply {
            updateSwitch(swStoragePermission, viewModel.isCheckStorage)
            updateSwitch(swNotification, viewModel.isCheckNotification)
            updateSwitch(swVoice, viewModel.isCheckVoice)
            updateSwitch(swReadSoundMusic, viewModel.isCheckSound)
            updateSwitch(swContact, viewModel.isCheckContact)
            updateSwitch(swWriteSetting, viewModel.isCheckWrite)

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionsResult(requestCode, grantResults)
    }

    private fun handlePermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Only the first result is used; an empty array, as when a request is cancelled, counts as
        // denied.
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // Request codes not listed here are ignored.
        when (requestCode) {
            Constant.REQUEST_PERMISSION_MICRO -> handleMicroPermissionResult(isGranted)
            Constant.REQUEST_PERMISSION_NOTIFICATION -> handleNotificationPermissionResult(isGranted)
            Constant.REQUEST_PERMISSION_STORAGE -> handleStoragePermissionResult(isGranted)
            Constant.REQUEST_PERMISSION_CONTACT -> handleContactPermissionResult(isGranted)
            // This code drives the sound switch and flag, separate from the storage code even
            // though both denial paths pass READ_EXTERNAL_STORAGE.
            Constant.REQUEST_PERMISSION_READ_EXTERNAL_STORAGE -> handleReadExternalStoragePermissionResult(isGranted)
        }
    }


    /**
     * Each handler below follows the same pattern: set the flag, redraw the switch, and on denial
     * go to handlePermissionDenied. None of them calls checkShowNextBtn, so the button only
     * changes in onResume.
     */
    private fun handleStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.isCheckStorage = true
            viewBinding.swStoragePermission.apply {
                updateSwitch(this, true)
            }
        } else {
            viewModel.isCheckStorage = false
            viewBinding.swStoragePermission.apply {
                updateSwitch(this, false)
            }
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            // Every handler passes this same string resource as the denial message.
            val message = getString(R.string.txt_require_notification)
            handlePermissionDenied(permission, message)
        }
    }

    private fun handleMicroPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.isCheckVoice = true
            viewBinding.swVoice.apply {
                updateSwitch(this, true)
            }
        } else {
            viewModel.isCheckVoice = false
            viewBinding.swVoice.apply {
                updateSwitch(this, false)
            }
            val permission = Manifest.permission.RECORD_AUDIO
            val message = getString(R.string.txt_require_notification)
            handlePermissionDenied(permission, message)
        }
    }

    private fun handleReadExternalStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.isCheckSound = true
            viewBinding.swReadSoundMusic.apply {
                updateSwitch(this, true)
            }
        } else {
            viewModel.isCheckSound = false
            viewBinding.swReadSoundMusic.apply {
                updateSwitch(this, false)
            }
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            val message = getString(R.string.txt_require_notification)
            handlePermissionDenied(permission, message)
        }
    }

    private fun handleContactPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.isCheckContact = true
            viewBinding.swContact.apply {
                updateSwitch(this, true)
            }
        } else {
            viewModel.isCheckContact = false
            viewBinding.swContact.apply {
                updateSwitch(this, false)
            }
            val permission = Manifest.permission.READ_CONTACTS
            val message = getString(R.string.txt_require_notification)
            handlePermissionDenied(permission, message)
        }
    }

    private fun handleNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.isCheckNotification = true
            viewBinding.swNotification.apply {
                updateSwitch(this, true)
            }
        } else {
            viewModel.isCheckNotification = false
            viewBinding.swNotification.apply {
                updateSwitch(this, false)
            }
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val message = getString(R.string.txt_require_notification)
            handlePermissionDenied(permission, message)
        }
    }

    private fun handlePermissionDenied(permission: String, message: String) {
        // The check is true after a plain denial, giving a toast only; it is false once the user
        // chose not to be asked again (or was never asked), and then a dialog offers the settings
        // page.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showToast(message)
        } else {
            DialogEx.showDialogPermission(this) {
                // Whatever permission was denied, the result returns through the storage launcher,
                // and onResume re-checks all permissions afterwards anyway.
                PermissionHelper.goToSystem(this, requestStoragePermissionLauncher)
            }
        }
    }



}
