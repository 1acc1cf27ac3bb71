// Stands in for androidx.room.util.CursorUtil under an R8 name (R8 parked it in androidx.activity).
package androidx.activity;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Bridge: R8's name for CursorUtil.getColumnIndexOrThrow. */
public final class n_2 {

    private n_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
