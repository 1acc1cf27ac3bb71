// Stands in for androidx.room.RoomOpenHelper (with its Delegate and ValidationResult) under R8 names.
package v1;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Bridge: RoomOpenHelper under its R8 name; the nested names are its Delegate and ValidationResult. */
public class s_2 extends RoomOpenHelper {

    public s_2(DatabaseConfiguration configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
