// Stands in for androidx.room.SharedSQLiteStatement under its R8 name.
package v1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import z1.g_2;

/** Bridge: SharedSQLiteStatement with R8's short names; statements travel wrapped in z1.g_2. */
public abstract class v_2 extends SharedSQLiteStatement {

    public v_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery under its R8 name. */
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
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
