// Stands in for androidx.room.EntityInsertionAdapter under its R8 name.
package v1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import z1.g_2;

/** Bridge: EntityInsertionAdapter with R8's short names; statements travel wrapped in z1.g_2. */
public abstract class j_2<T> extends EntityInsertionAdapter<T> {

    public j_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery under its R8 name. */
    public abstract String c();

    /** bind under its R8 name. */
    public abstract void e(g_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new g_2(statement), entity);
    }

    /** insert. */
    public void f(T entity) {
        insert(entity);
    }
}
