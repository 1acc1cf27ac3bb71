// Stands in for androidx.room.RoomOpenHelper (with its Delegate and ValidationResult) under the name
// FavoriteDatabase_Impl gives it.
package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Bridge: RoomOpenHelper under another name; the nested names are its Delegate and ValidationResult. */
public class SchemaOpenHelper extends RoomOpenHelper {

    public SchemaOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate. */
    public abstract static class Delegate extends RoomOpenHelper.Delegate {
        public Delegate(int version) {
            super(version);
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class ValidationResult extends RoomOpenHelper.ValidationResult {
        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
