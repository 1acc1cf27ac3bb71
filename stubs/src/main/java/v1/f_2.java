// Stands in for androidx.room.CoroutinesRoom under its R8 name (the suspend DAO methods run through it).
package v1;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Bridge: R8's name for CoroutinesRoom.execute. */
public final class f_2 {

    private f_2() {
    }

    /** CoroutinesRoom.execute(db, inTransaction, callable, continuation). */
    public static <R> Object a(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
