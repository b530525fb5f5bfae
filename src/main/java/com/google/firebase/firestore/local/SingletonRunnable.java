/*
 * Runnable that calls SQLiteSchema.a on a schema target when kind is 0 and
 * IndexBackfiller.Scheduler.a on a scheduler target for any other kind; a target of the wrong type
 * throws ClassCastException.
 */
package com.google.firebase.firestore.local;

public final class SingletonRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public SingletonRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler)this.target);
                return;
            }
            case 0: 
        }
        SQLiteSchema.a((SQLiteSchema)this.target);
    }
}
