/*
 * Defines the app's dependency-injection component tree as nested Dagger types, rooted at
 * SingletonC. Each parent reaches a child through a small module whose subcomponents attribute
 * registers the child and whose @Binds method exposes the child's builder under a Hilt builder
 * interface. The nesting is SingletonC over ActivityRetainedC and ServiceC, ActivityRetainedC over
 * ActivityC and ViewModelC, ActivityC over ViewC and FragmentC, and FragmentC over
 * ViewWithFragmentC. Bindings installed in a parent are visible to all of its descendants, never
 * the other way round.
 */
package com.solvalor.ringtonemaker;

import com.solvalor.ringtonemaker.component.contact.SetContactActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.contact.SetContactViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.create.CreateActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.create.CreateViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.create.funny.FunnyActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.create.funny.FunnyViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.frcutringtone.CutRingtoneFRViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.frcutringtone.CutRingtoneFragment_GeneratedInjector;
import com.solvalor.ringtonemaker.component.frcutringtone.cutringtone.CutRingtoneActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.frcutringtone.cutringtone.CutRingtoneViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.frmyringtone.activitys.MyRingtoneActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.frmyringtone.activitys.MyRingtoneViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.language.LanguageActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.language.LanguageViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.main.MainActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.main.MainViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.permission.PermissionActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.permission.PermissionViewmodel_HiltModules;
import com.solvalor.ringtonemaker.component.record.RecordViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.record.RecorderRingtoneActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.save.SaveRingtoneActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.save.SaveViewModel_HiltModules;
import com.solvalor.ringtonemaker.component.setringtone.SetRingtoneActivity_GeneratedInjector;
import com.solvalor.ringtonemaker.component.setringtone.SetRingtoneViewModel_HiltModules;
import com.solvalor.ringtonemaker.di.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace; all behavior lives in the nested modules and component types.
 */
public final class App_HiltComponents {
  /**
   * Private, so the holder class itself can never be instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Listing this module in a component makes ServiceC its child; SingletonC is the only component
   * here that lists it.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code that asks for the generic ServiceComponentBuilder receive ServiceC's own builder
     * without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed only by ActivityRetainedC, so each ViewModelC is created beneath a retained component
   * and can see the bindings installed there.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder resolve to ViewModelC.Builder through this binding.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * SingletonC lists this module, which places a retained tier between the singleton root and the
   * activity components.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentBuilder requests are met by ActivityRetainedC.Builder; SingletonC
     * exposes it through the retained-builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so ActivityC is built under a retained component and inherits its
   * activity-retained scoped bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Bound here so ActivityRetainedC, through ActivityComponentBuilderEntryPoint, can hand out
     * ActivityC builders under the Hilt builder type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Only ActivityC lists this module, so FragmentC sees activity-level bindings and everything
   * above them.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder; ActivityC exposes it through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed only by ActivityC, so ViewC sits beside FragmentC rather than under it and cannot
   * see fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, reached through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC lists this module, making ViewWithFragmentC the one view component that sits under a
   * fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, exposed by the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          CreateViewModel_HiltModules.KeyModule.class,
          CutRingtoneFRViewModel_HiltModules.KeyModule.class,
          CutRingtoneViewModel_HiltModules.KeyModule.class,
          FunnyViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyRingtoneViewModel_HiltModules.KeyModule.class,
          PermissionViewmodel_HiltModules.KeyModule.class,
          RecordViewModel_HiltModules.KeyModule.class,
          SaveViewModel_HiltModules.KeyModule.class,
          SetContactViewModel_HiltModules.KeyModule.class,
          SetRingtoneViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, so a service sees only singleton-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Reached as ServiceComponentBuilder through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Built beneath ActivityRetainedC. It installs the BindsModule of each of the twelve view models
   * plus the view-model factory module. HiltViewModelFactory reaches these bindings through the
   * ViewModelFactoriesEntryPoint implemented here.
   */
  @Subcomponent(
      modules = {
          CreateViewModel_HiltModules.BindsModule.class,
          CutRingtoneFRViewModel_HiltModules.BindsModule.class,
          CutRingtoneViewModel_HiltModules.BindsModule.class,
          FunnyViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyRingtoneViewModel_HiltModules.BindsModule.class,
          PermissionViewmodel_HiltModules.BindsModule.class,
          RecordViewModel_HiltModules.BindsModule.class,
          SaveViewModel_HiltModules.BindsModule.class,
          SetContactViewModel_HiltModules.BindsModule.class,
          SetRingtoneViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Returned for ViewModelComponentBuilder requests through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that implements the injector interfaces of eleven activities, so
   * one component type injects all of them. It also parents ViewC and FragmentC through the two
   * builder modules it lists, and hands out their builders through the entry points it implements.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements SetContactActivity_GeneratedInjector,
      CreateActivity_GeneratedInjector,
      FunnyActivity_GeneratedInjector,
      CutRingtoneActivity_GeneratedInjector,
      MyRingtoneActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      RecorderRingtoneActivity_GeneratedInjector,
      SaveRingtoneActivity_GeneratedInjector,
      SetRingtoneActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder through ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; CutRingtoneFragment is the only fragment whose injector it implements, and
   * its one module makes it the parent of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CutRingtoneFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as FragmentComponentBuilder through FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules, so a view gets activity-level bindings but none from any
   * fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf under FragmentC that adds no modules, so it sees only fragment, activity, retained and
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
