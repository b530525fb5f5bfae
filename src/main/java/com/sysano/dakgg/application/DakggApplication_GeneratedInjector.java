/*
 * Declares the single injection call that fills DakggApplication's @Inject fields.
 */
package com.sysano.dakgg.application;

/**
 * Hilt injector of DakggApplication, implemented by the singleton component (app.di.AppComponent).
 */
public interface DakggApplication_GeneratedInjector {
    void injectDakggApplication(DakggApplication application);
}
