package app.targets;

import java.util.HashMap;
import java.util.Map;

import model.Key;
import view.DocumentChange.ChangeType;

/**
 * The changes gathered for one target: whether any came in and the change type per key. An
 * inactive target takes no more changes.
 */
public final class TargetState {
    public boolean hasChanges;
    public final Map<Key, ChangeType> changes = new HashMap<>();
    public boolean inactive;

    public boolean isInactive() {
        return inactive;
    }
}
