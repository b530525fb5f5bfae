/*
 * Runnable bound to one SQLiteSchema: kind 0 leaves the switch and reaches SQLiteSchema.c, kind 1
 * calls SQLiteSchema.k, and any other kind, such as 2, calls SQLiteSchema.r.
 */
package com.google.firebase.firestore.local;

public final class SchemaRunnable
implements Runnable {
    public final int kind;
    public final SQLiteSchema schema;

    public SchemaRunnable(SQLiteSchema sQLiteSchema, int n) {
        this.kind = n;
        this.schema = sQLiteSchema;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SQLiteSchema.r(this.schema);
                return;
            }
            case 1: {
                SQLiteSchema.k(this.schema);
                return;
            }
            case 0: 
        }
        SQLiteSchema.c(this.schema);
    }
}
