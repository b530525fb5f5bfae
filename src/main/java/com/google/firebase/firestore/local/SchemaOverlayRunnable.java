/*
 * Runnable that, when run, calls SQLiteSchema.i on a schema target for kind 0 and
 * SQLiteOverlayMigrationManager.c on a migration-manager target for any other kind.
 */
package com.google.firebase.firestore.local;

public final class SchemaOverlayRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public SchemaOverlayRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SQLiteOverlayMigrationManager.c((SQLiteOverlayMigrationManager)this.target);
                return;
            }
            case 0: 
        }
        SQLiteSchema.i((SQLiteSchema)this.target);
    }
}
