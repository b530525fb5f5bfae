/*
 * Acts as the Hilt base of the esports main fragment. It lazily creates a FragmentComponentManager
 * and wraps the host context and the layout inflater with this fragment's component. On attach it
 * casts the generated component to EsportsMainFragmentComponent and calls injectFragment. Either
 * onAttach overload performs a host check, context setup and injection, with the injected flag
 * limiting injection to once per instance. Until attach builds the context wrapper, getContext
 * returns null.
 */
package com.sysano.dakgg.ui.main.esports.lol;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import esports.nav.EsportsMainFragmentComponent;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EsportsMainFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * False until the first initialization reads it from the host context; it decides whether
     * getContext still returns the wrapper once the real context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_EsportsMainFragment() {
        super();
        this.injected = false;
    }

    public Hilt_EsportsMainFragment(int i10) {
        super(i10);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Built at most once: the second null test inside the lock stops a thread that lost the race
     * from replacing the manager another thread already published through the volatile field.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<Object> componentManagerOwner() {
        return componentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Raising the flag before the component call means a failing call is not retried by a
            // later onAttach.
            this.injected = true;
            EsportsMainFragmentComponent component = (EsportsMainFragmentComponent) generatedComponent();
            // The cast checks that this is the concrete fragment type
            EsportsMainFragment fragment = (EsportsMainFragment) this;
            component.injectFragment();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextwrapper = componentContext;
        // True on a first attach, when no wrapper exists yet, or when the existing wrapper belongs
        // to this same activity; a retained instance re-attached to a new activity fails, which is
        // why the check must run before initializeComponentContext fills the field.
        boolean flag = contextwrapper == null
                || FragmentComponentManager.findActivity(contextwrapper) == activity;
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapping this fragment's component, so views
        // inflated through it can reach the fragment's bindings rather than only the activity's.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }
}
