package com.solvalor.ringtonemaker.base.activity

import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of every screen. It also does what Hilt's Gradle plugin would add under an
 * @AndroidEntryPoint activity: a component manager and Hilt's view-model factory, so
 * `by viewModels()` builds view models through their generated factories.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {

    @get:JvmName("viewBindingProperty")
    val viewBinding: VB by lazy { provideViewBinding() }

    fun getViewBinding(): VB = viewBinding

    /**
     * Marks screens where an ad may be reloaded on return (OnBoardingActivity turns it off). No
     * code reads it yet.
     */
    open var isReloadInter: Boolean = true

    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    abstract fun provideViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
        initViews()
        initData()
        initObserver()
    }

    open fun initViews() {}

    open fun initData() {}

    open fun initObserver() {}

    open fun onBack() {
        finish()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * lightStatusBar true gives dark status-bar icons, for a light color.
     */
    fun setStatusBarColor(color: Int, lightStatusBar: Boolean) {
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    /**
     * Tells the media store to scan path again, so a deleted file leaves its index.
     */
    fun doSendBroadcast(path: String) {
        MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
    }
}
