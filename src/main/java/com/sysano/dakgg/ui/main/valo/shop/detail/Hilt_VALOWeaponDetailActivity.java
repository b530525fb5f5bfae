/*
 * Base for the weapon detail activity that connects it to Hilt injection. Construction registers a
 * context-available listener that calls inject. inject runs once and pulls the component lazily
 * through componentManager before handing it to this activity's injector. ViewModels get their
 * default factory through the same component.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import weapondetail.VALOWeaponDetailActivityInjector;

public abstract class Hilt_VALOWeaponDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile lets the unsynchronized null check in componentManager safely see a manager built
     * under the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_VALOWeaponDetailActivity() {
        // Hooking inject to context availability ensures injection runs during creation, before
        // later lifecycle code uses injected members.
        _initHiltInternal();
    }

    public Hilt_VALOWeaponDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_VALOWeaponDetailActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock ensures only one manager exists
        // even if two threads arrive together.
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
     * Overridable factory for the manager, invoked only once per activity via componentManager.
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
        // Wraps the default factory so ViewModels for this activity can be built from the
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first makes any further context-available callback a no-op.
        if (!((Boolean) this.injected).booleanValue()) {
            this.injected = true;
            VALOWeaponDetailActivityInjector injector = (VALOWeaponDetailActivityInjector) generatedComponent();
            VALOWeaponDetailActivity activity = (VALOWeaponDetailActivity) this;
            injector.injectVALOWeaponDetailActivity();
        }
    }
}
