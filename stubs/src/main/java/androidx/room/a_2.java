// Stands in for androidx.room.RoomDatabase under its R8 name: the generated BatchedEventDatabase code
// and its DAO call the real RoomDatabase through these short names.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Bridge: RoomDatabase with R8's short method names, each handed on to the real member. */
public abstract class a_2 extends RoomDatabase {

    /** assertNotSuspendingTransaction. */
    public void a() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction. */
    public void k() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void q() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void l() {
        endTransaction();
    }

    /** isOpen. */
    public boolean n() {
        return isOpen();
    }

    /** inTransaction. */
    public boolean j() {
        return inTransaction();
    }

    /** internalInitInvalidationTracker. */
    public void m(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
