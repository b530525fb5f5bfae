/*
 * Lets Hilt_SelectServiceBottomFragment.inject hand the fragment to the component for field
 * injection.
 */
package com.sysano.dakgg.ui.main.dock;

/**
 * Hilt injector of SelectServiceBottomFragment, implemented by the fragment component (app.di.FragmentCImpl).
 */
public interface SelectServiceBottomFragment_GeneratedInjector {
    void injectSelectServiceBottomFragment(SelectServiceBottomFragment fragment);
}
