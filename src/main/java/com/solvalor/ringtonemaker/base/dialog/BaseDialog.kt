/*
 * Gives dialogs a binding-inflated content view with no title bar. The window background is
 * transparent so the layout's own shape shows, and the window is full width with wrapped height;
 * subclasses set up views in initViews.
 */
package com.solvalor.ringtonemaker.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A dialog without a title bar, as wide as the screen, whose layout draws its own background.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    val viewBinding: VB by lazy { provideViewBinding() }

    abstract fun provideViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, or Android throws, so this
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
    }

    open fun initViews() {}
}
