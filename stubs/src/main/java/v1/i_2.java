// Stands in for androidx.room.EntityDeletionOrUpdateAdapter under its R8 name.
package v1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import z1.g_2;

/** Bridge: EntityDeletionOrUpdateAdapter with R8's short names; statements travel wrapped in z1.g_2. */
public abstract class i_2<T> extends EntityDeletionOrUpdateAdapter<T> {

    public i_2(RoomDatabase database) {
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

    /** acquire. */
    public g_2 a() {
        return new g_2(acquire());
    }

    /** release. */
    public void d(g_2 statement) {
        release(statement.statement);
    }
}
