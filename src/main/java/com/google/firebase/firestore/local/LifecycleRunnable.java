/*
 * Runnable that, when run, makes one call chosen by kind: kinds 0, 1 and 2 call SQLiteSchema
 * helpers on a schema target, and any other kind calls the GC scheduler helper.
 */
package com.google.firebase.firestore.local;

public final class LifecycleRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // Kind 0 has an empty case, so it leaves the switch and reaches SQLiteSchema.b below.
        switch (this.kind) {
            default: {
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler)this.target);
                return;
            }
            case 2: {
                SQLiteSchema.g((SQLiteSchema)this.target);
                return;
            }
            case 1: {
                SQLiteSchema.l((SQLiteSchema)this.target);
                return;
            }
            case 0: 
        }
        SQLiteSchema.b((SQLiteSchema)this.target);
    }
}
