// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its R8 name: wraps the statement Room
// hands out, so the generated DAO's short method names reach it.
package z1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Bridge: a SupportSQLiteStatement from Room, with R8's short method names. */
public final class g_2 {

    /** The real statement, given back to Room on release. */
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void o0(int index) {
        statement.bindNull(index);
    }

    /** bindString. */
    public void r(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong. */
    public void M(int index, long value) {
        statement.bindLong(index, value);
    }

    /** execute. */
    public void w() {
        statement.execute();
    }
}
