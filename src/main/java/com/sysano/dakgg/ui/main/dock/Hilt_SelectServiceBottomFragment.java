/*
 * Gives SelectServiceBottomFragment a wrapped context and field injection from its fragment
 * component. Both onAttach overloads call initializeComponentContext and then inject. The Activity
 * overload first checks, through Preconditions, that a fragment attached before comes back to the
 * same activity. inject takes the component from the double-checked componentManager, casts it to
 * SelectServiceBottomFragment_GeneratedInjector and hands it the fragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts.
 */
package com.sysano.dakgg.ui.main.dock;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

/**
 * Base for SelectServiceBottomFragment that lazily builds its injection component and injects exactly once, on
 * the first onAttach.
 */
public abstract class Hilt_SelectServiceBottomFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, or the first getContext call that has a host. After that it is
     * the same wrapper for the life of the instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set together with the wrapper; since the wrapper is built only once, this value is never
     * refreshed.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_SelectServiceBottomFragment() {
        this.injected = false;
    }

    /**
     * i10 goes straight to the superclass constructor; nothing else here reads it.
     */
    public Hilt_SelectServiceBottomFragment(int i10) {
        super(i10);

        this.injected = false;
    }

    /**
     * Runs once per instance; later calls keep the first wrapper even if the host context changes.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext is used here, because the override would call back into this method
            // before the wrapper exists.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the unsynchronized first read see a
        // fully built manager.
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
     * Returns the manager from componentManager(), which builds it first if needed.
     */
    public GeneratedComponentManager<Object> componentManagerOwner() {
        return componentManager();
    }

    /**
     * componentManager calls this at most once per instance, from inside its lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // inject casts the returned component to SelectServiceBottomFragment_GeneratedInjector.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, returns null like the plain Fragment unless the fix check was disabled
        // at first attach, in which case the stale wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The viewModels() delegate in SelectServiceBottomFragment uses this factory by default,
        // so SelectServiceBottomViewModel is built through DefaultViewModelFactories, which is
        // also passed the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so a second onAttach never injects again,
        // even if the first injection threw.
        if (!this.injected) {
            this.injected = true;
            ((SelectServiceBottomFragment_GeneratedInjector) generatedComponent()).injectSelectServiceBottomFragment((SelectServiceBottomFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that the host matches the one the
        // wrapper was built for.
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextwrapper = componentContext;
        boolean flag;
        // A fragment attached before must come back to the same activity; a null wrapper means
        // this is the first attach.
        if (contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity) {
            flag = true;
        } else {
            flag = false;
        }
        // Throws IllegalStateException when flag is false, before the wrapper or the injection is
        // touched.
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated by this fragment see a context that can reach
        // the fragment's component.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }
}
