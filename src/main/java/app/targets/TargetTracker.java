/*
 * Records which keys changed for each target: markKeyChanged marks a key REMOVED or clears its
 * entry in the target's TargetState, indexes the target under the key and may keep a pending
 * value, and resetTarget replaces a target's state and re-marks all of its keys. The host must be
 * a TargetRegistry, since lookups cast it to read its targets and per-target key sets.
 */
package app.targets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import collection.ImmutableSortedSet;
import core.Target;
import model.Key;
import model.Value;
import util.Assertions;
import view.DocumentChange.ChangeType;

public class TargetTracker {

    public final Host host;

    public TargetTracker(Host host) {
        this.host = host;
    }

    public final Map<Integer /* targetId */, TargetState> targetStates = new HashMap<>();
    public Map<Key, Value> pendingValues = new HashMap<>();
    public Map<Key, Set<Integer>> targetIdsByKey = new HashMap<>();
    public Set<Integer> dirtyTargetIds = new HashSet<>();

    public interface Host {}

    /**
     * Returns the TargetState for the given targetId, creating it if necessary.
     */
    public final TargetState getState(int targetId) {
        TargetState state = targetStates.get(targetId);
        if (state == null) {
            state = new TargetState();
            targetStates.put(targetId, state);
        }
        return state;
    }

    /**
     * Checks if a target is currently registered.
     */
    public final boolean hasTarget(int targetId) {
        return findTarget(targetId) != null;
    }

    /**
     * Looks up registered targets.
     */
    public final Target findTarget(int targetId) {
        TargetState state = targetStates.get(targetId);
        // An inactive state hides the target even if the registry still holds it; with no state at
        // all, the registry alone decides.
        if (state != null && state.isInactive()) {
            return null;
        }
        return ((TargetRegistry) host).targets.get(targetId);
    }

    public final void markKeyChanged(int targetId, Key targetKey, Value pendingValue) {
        // Unknown or inactive targets are ignored, so no state gets created for them.
        boolean hasTarget = findTarget(targetId) != null;
        if (!hasTarget) {
            return;
        }

        TargetState targetState = getState(targetId);
        // A key found in the target's key set is recorded as REMOVED; otherwise any earlier entry
        // for it is dropped, and either way the state is flagged as changed.
        if (isKeyRemoved(targetId, targetKey)) {
            ChangeType changeType = ChangeType.REMOVED;
            targetState.hasChanges = true;
            targetState.changes.put(targetKey, changeType);
        } else {
            targetState.hasChanges = true;
            targetState.changes.remove(targetKey);
        }
        Set<Integer> keys = targetIdsByKey.get(targetKey);
        if (keys == null) {
            keys = new HashSet<>();
            targetIdsByKey.put(targetKey, keys);
        }

        keys.add(targetId);
        // Values are keyed by key alone, so one stored for another target is overwritten; null
        // leaves an earlier value in place.
        if (pendingValue != null) {
            pendingValues.put(targetKey, pendingValue);
        }
    }

    public final boolean isKeyRemoved(int targetId, Key key) {
        return ((TargetRegistry) host).targetKeys.getKeys(targetId).map.containsKey(key);
    }

    /**
     * Resets the state of an active target and marks each of its keys as changed.
     */
    public final void resetTarget(int targetId) {
        Assertions.check(
                targetStates.get(targetId) != null && !targetStates.get(targetId).isInactive(),
                "Should only reset active targets");
        targetStates.put(targetId, new TargetState());

        // Trigger removal for any keys currently mapped to this target.
        ImmutableSortedSet<Key> keys = ((TargetRegistry) host).targetKeys.getKeys(targetId);
        for (Key key : keys) {
            markKeyChanged(targetId, key, /*pendingValue=*/ null);
        }
    }
}
