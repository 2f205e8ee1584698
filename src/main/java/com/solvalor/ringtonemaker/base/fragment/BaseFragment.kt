package com.solvalor.ringtonemaker.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of every tab. Like BaseActivity, it carries the component manager and Hilt's view-model
 * factory that Hilt's Gradle plugin would add under an @AndroidEntryPoint fragment.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Stays null until onCreateView sets it; nothing here clears it.
     */
    private var _viewBinding: VB? = null

    @get:JvmName("viewBindingProperty")
    val viewBinding: VB get() = _viewBinding!!

    /**
     * The JvmName on the property getter keeps it from clashing with this explicit Java-style
     * getter.
     */
    fun getViewBinding(): VB = viewBinding

    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager() = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    abstract fun provideViewBinding(container: ViewGroup?): VB

    /**
     * Keeps each tab's binding from onCreateView and runs initViews, initData and initObserver in
     * that order once the view exists. Its own component manager routes view models through Hilt's
     * fragment factory.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = provideViewBinding(container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        initObserver()
    }

    open fun initViews() {}

    open fun initData() {}

    open fun initObserver() {}

    fun showToast(message: String) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
