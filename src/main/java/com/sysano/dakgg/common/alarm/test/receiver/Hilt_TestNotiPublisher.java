/*
 * Injects the receiver subclass the first time a broadcast reaches it, using the Context that
 * onReceive supplies to reach the application's component; later broadcasts skip that work.
 */
package com.sysano.dakgg.common.alarm.test.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of TestNotiPublisher: the first onReceive injects its fields from the application's singleton
 * component, so the subclass calls super.onReceive before using them.
 */
public abstract class Hilt_TestNotiPublisher extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    // The volatile read lets later broadcasts skip the lock. The second check under the lock stops
    // two threads from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((Injector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectTestNotiPublisher((TestNotiPublisher) this);
          // This is set only after injection returns, so if injection throws, the next broadcast
          // tries again.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call this before reading injected fields, which @CallSuper enforces.
    inject(context);
  }

  /**
   * Hilt injector of TestNotiPublisher, implemented by the component that injects it.
   */
  public interface Injector {
    void injectTestNotiPublisher(TestNotiPublisher instance);
  }
}
