package com.solvalor.ringtonemaker.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.component.dialogs.DialogAlert
import com.solvalor.ringtonemaker.component.dialogs.DialogExit
import com.solvalor.ringtonemaker.component.dialogs.DialogPreviewCutRing
import com.solvalor.ringtonemaker.component.dialogs.DialogSave
import com.solvalor.ringtonemaker.component.dialogs.DialogSetAs
import com.solvalor.ringtonemaker.component.dialogs.DialogSuccessfully
import com.solvalor.ringtonemaker.domain.layer.AudioModel

/**
 * Activity extension functions that build and show dialogs. Callers import them from DialogEx and
 * invoke them on an Activity.
 */
object DialogEx {
    fun Activity.showDialogExit(strCont:String, exitAction: (() -> Unit)? = null) {
        val dialogExit = DialogExit(this, strCont)
        dialogExit.show()
        // The callback is attached after show(). A null exitAction makes the exit a no-op for the
        // caller.
        dialogExit.setExitAction {  exitAction?.invoke() }
    }

    fun Activity.showDialogSave(saveAction:((String) -> Unit)? = null) {
        val dialogSave = DialogSave(this)
        dialogSave.show()
        dialogSave.setSaveAction {  saveAction?.invoke(it) }
    }
    fun Activity.showDialogSuccessfully(isNoneCont: Boolean) {
        val dialogSuccessfully = DialogSuccessfully(this,isNoneCont)
        dialogSuccessfully.show()
    }
    /**
     * Returns the saving dialog without showing it, so the caller must call show() and dismiss().
     * It is not cancelable, so back and outside touches cannot close it.
     */
    fun Activity.dialogProgress(): Dialog {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_saving)
        dialog.setCancelable(false)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    fun Activity.showDialogPermission(actionYes:(() -> Unit)? = null) {
        val dialog = DialogAlert(this)
        // The caller's action runs before the dialog is dismissed.
        dialog.setYesAction {
            actionYes?.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun Activity.showDialogPreviewCutter(audioModel: AudioModel, strBtn:String,iconBtn:Int,actionNext:(() -> Unit)? = null){
        val dialog = DialogPreviewCutRing(this, strBtn,iconBtn,audioModel)
        dialog.show()
        dialog.setActionNext {  actionNext?.invoke() }
    }

    /**
     * Ringtone, notification, alarm and share are handled here using the title and path. Only
     * delete is passed to the caller.
     */
    fun Activity.showDialogSetAs(audioModel: AudioModel, actionDelete:(() -> Unit)? = null){
        val dialog = DialogSetAs(this, audioModel)
        dialog.show()
        dialog.setActionSetRingtone {
            AppEx.setRingtone(this,audioModel.title,audioModel.path)
        }
        dialog.setActionSetNotification {
            AppEx.setNotificationSound(this,audioModel.title,audioModel.path)
        }
        dialog.setActionSetAlarm {
            AppEx.setAlarmSound(this,audioModel.title,audioModel.path)
        }
        dialog.setActionSetShare {
            AppEx.shareAudio(this,audioModel.path)
        }
        dialog.setActionDelete {  actionDelete?.invoke() }
    }
}
