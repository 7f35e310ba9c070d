/*
 * Creates the application's root dependency component and injects the application from it once, as
 * the first step of onCreate. The supplier given to componentManager holds the recipe, and
 * generatedComponent() asks the manager for the component. hiltInternalInject casts that component
 * to the injector interface before calling it, and the injected flag makes this a one-time step.
 */
package com.github.dalsanix.kriper;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of KriperApplication. It owns the root component (SingletonC), which Dagger builds on
 * first use from the application context.
 */
public abstract class Hilt_KriperApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself becomes the context module's context, so the component resolves the
      // application context to this object.
      return DaggerKriperApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KriperApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injects before super.onCreate(), so the application's fields are set before anything else runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the injector runs, so even a failing injection is not attempted a
      // second time.
      injected = true;
      // Safe because KriperApplication is the only subclass.
      ((KriperApplication_GeneratedInjector) generatedComponent()).injectKriperApplication(UnsafeCasts.<KriperApplication>unsafeCast(this));
    }
  }
}
