/*
 * Runnable that passes its LocalStore and list to LocalStore.q when kind is 0 and to LocalStore.m
 * for any other kind; the list is held by reference, not copied.
 */
package com.google.firebase.firestore.local;

import java.util.List;

public final class LocalStoreTask
implements Runnable {
    public final int kind;
    public final LocalStore store;
    public final List list;

    public LocalStoreTask(LocalStore localStore, List list, int n) {
        this.kind = n;
        this.store = localStore;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                LocalStore.m(this.store, this.list);
                return;
            }
            case 0: 
        }
        LocalStore.q(this.store, this.list);
    }
}
