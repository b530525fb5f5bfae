/*
 * Base for the test activity that connects it to Hilt injection. The constructor registers a
 * listener so inject runs once the activity's context becomes available. inject obtains the
 * component lazily through componentManager and casts it to the injector for this activity. The
 * default ViewModel factory is also routed through the component.
 */
package com.sysano.dakgg.ui.main.valo.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import valotest.ValoTestActivityInjector;

public abstract class Hilt_ValoTestActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager published under the lock is seen fully built by threads that skip the
     * lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ValoTestActivity() {
        // Registering here, before any lifecycle callback, ensures injection happens as part of
        // creation.
        _initHiltInternal();
    }

    public Hilt_ValoTestActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_ValoTestActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: at most one manager is ever created per activity, and later
        // calls take no lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and non-final, so a subclass can return its own manager; it runs only once, from
     * componentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so repeated context-available callbacks inject only
        // once.
        if (!((Boolean) this.injected).booleanValue()) {
            this.injected = true;
            ValoTestActivityInjector injector = (ValoTestActivityInjector) generatedComponent();
            ValoTestActivity valoTestActivity = (ValoTestActivity) this;
            injector.injectValoTestActivity();
        }
    }
}
