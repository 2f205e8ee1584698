/*
 * Builds the app's dialogs for an Activity and forwards the dialogs' button callbacks to lambdas
 * the caller passes in. Each showX function shows the dialog and then sets its action fields,
 * while dialogProgress returns a dialog that the caller must show and dismiss. The set-as dialog
 * handles ringtone, notification, alarm and share by itself through AppEx, and sends only delete
 * back to the caller.
 */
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
 * Functions that build and show dialogs. Callers invoke them as DialogEx.showX(activity, ...).
 */
object DialogEx {
    /**
     * The callback is set after show(). The wrapper lets a null exitAction turn the button into a
     * no-op on the caller's side.
     */
    fun showDialogExit(activity: Activity, strCont:String, exitAction: (() -> Unit)? = null) = with(activity) {
        val dialogExit = DialogExit(this, strCont)
        dialogExit.show()
        dialogExit.exitAction = {  exitAction?.invoke() }
    }

    fun showDialogSave(activity: Activity, saveAction:((String) -> Unit)? = null) = with(activity) {
        val dialogSave = DialogSave(this)
        dialogSave.show()
        // The string the dialog passes to saveAction is forwarded unchanged to the caller.
        dialogSave.saveAction = {  saveAction?.invoke(it) }
    }
    fun showDialogSuccessfully(activity: Activity, isNoneCont: Boolean) = with(activity) {
        val dialogSuccessfully = DialogSuccessfully(this,isNoneCont)
        dialogSuccessfully.show()
    }
    /**
     * Returns without showing. Because it is not cancelable, back presses and outside touches do
     * not close it, so the caller must call dismiss() itself.
     */
    fun dialogProgress(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_saving)
        dialog.setCancelable(false)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    fun showDialogPermission(activity: Activity, actionYes:(() -> Unit)? = null) = with(activity) {
        val dialog = DialogAlert(this)
        // Runs the caller's action first and then dismisses the dialog, so the action still runs
        // while the dialog is open.
        dialog.yesAction = {
            actionYes?.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showDialogPreviewCutter(activity: Activity, audioModel: AudioModel, strBtn:String,iconBtn:Int,actionNext:(() -> Unit)? = null) = with(activity) {
        val dialog = DialogPreviewCutRing(this, strBtn,iconBtn,audioModel)
        dialog.show()
        dialog.actionNext = {  actionNext?.invoke() }
    }

    /**
     * Ringtone, notification, alarm and share use the model's title and path directly, and only
     * delete is left to the caller.
     */
    fun showDialogSetAs(activity: Activity, audioModel: AudioModel, actionDelete:(() -> Unit)? = null) = with(activity) {
        val dialog = DialogSetAs(this, audioModel)
        dialog.show()
        dialog.actionSetRingtone = {
            AppEx.setRingtone(this,audioModel.title,audioModel.path)
        }
        dialog.actionSetNotification = {
            AppEx.setNotificationSound(this,audioModel.title,audioModel.path)
        }
        dialog.actionSetAlarm = {
            AppEx.setAlarmSound(this,audioModel.title,audioModel.path)
        }
        dialog.actionSetShare = {
            AppEx.shareAudio(this,audioModel.path)
        }
        dialog.actionDelete = {  actionDelete?.invoke() }
    }
}
