/*
 * Runnable bound to one LocalStore that calls LocalStore.c when kind is 0 and LocalStore.a for any
 * other kind.
 */
package com.google.firebase.firestore.local;

public final class StoreRunnable
implements Runnable {
    public final int kind;
    public final LocalStore store;

    public StoreRunnable(LocalStore localStore, int n) {
        this.kind = n;
        this.store = localStore;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                LocalStore.a(this.store);
                return;
            }
            case 0: 
        }
        LocalStore.c(this.store);
    }
}
