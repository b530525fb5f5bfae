/*
 * Provides the Hilt plumbing for the ranking fragment. It lazily creates a
 * FragmentComponentManager and supplies a context wrapper and a cloned layout inflater that carry
 * this fragment's component. An attach-time step casts the generated component to
 * RankingActionListener and calls onAction. Each onAttach overload checks the host, prepares the
 * context and then calls inject.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking;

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

import ui.ranking.state.RankingActionListener;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RankingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; after that it keeps the original wrapper, which later attaches
     * compare against their activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_RankingFragment() {
        this.injected = false;
    }

    public Hilt_RankingFragment(int i10) {
        super(i10);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the host context only at that first initialization, so later hosts cannot
            // change it.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        // Before attach, and after detach unless the fix is disabled, this returns null; with the
        // fix disabled, a detached fragment keeps returning its old wrapper, since
        // initializeComponentContext skips work once the field is set.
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
        // The flag guards both onAttach overloads, so onAction runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            RankingActionListener listener = (RankingActionListener) this.generatedComponent();
            // The cast checks that this is the concrete fragment type
            RankingFragment fragment = (RankingFragment) this;
            // Because the flag was set above, an exception from onAction leaves the fragment
            // marked as injected.
            listener.onAction();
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
        boolean flag;
        // A mismatch means the same instance was re-attached to a different activity, and
        // Preconditions.checkState then fails with the message below.
        if (contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity) {
            flag = true;
        } else {
            flag = false;
        }

        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Cloning swaps in a context wrapper tied to this fragment, so views inflated from it see
        // this fragment's component.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }
}
