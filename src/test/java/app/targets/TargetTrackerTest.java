/*
 * Checks TargetTracker. It keeps a TargetState for each target id known to a TargetRegistry,
 * records key changes only for targets that are registered and active, and rebuilds a target's
 * state on reset from the keys the registry holds for it. The fixture registers targets 1 and 2
 * but gives only target 1 a key, held, so changes to held and to other take different paths.
 */
package app.targets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Collections;

import collection.ImmutableSortedSet;
import core.Target;
import model.Key;
import model.Value;
import view.DocumentChange.ChangeType;

/** Per-target change state as keys change and targets reset. */
public class TargetTrackerTest {
    private final Key held = new Key("signs/aries");
    private final Key other = new Key("signs/leo");

    /**
     * A new registry per test: target 1 owns held, target 2 owns no keys, and any other id is
     * unknown.
     */
    private TargetTracker tracker() {
        TargetRegistry registry = new TargetRegistry();
        registry.targets.put(1, new Target(1));
        registry.targets.put(2, new Target(2));
        registry.targetKeys.keysByTarget.put(1, new ImmutableSortedSet<>(Collections.singletonList(held)));
        return new TargetTracker(registry);
    }

    @Test
    public void keyChangesAreRecordedPerActiveTarget() {
        TargetTracker tracker = tracker();
        Value value = new Value("x");
        tracker.markKeyChanged(1, held, value);
        tracker.markKeyChanged(1, other, null);
        // After both calls, only held is in the change map, as REMOVED. held's value is kept in
        // pendingValues, and other is indexed to target 1 in targetIdsByKey.
        TargetState state = tracker.getState(1);
        assertTrue(state.hasChanges);
        assertEquals(Collections.singletonMap(held, ChangeType.REMOVED), state.changes);
        assertEquals(value, tracker.pendingValues.get(held));
        assertEquals(Collections.singleton(1), tracker.targetIdsByKey.get(other));
        // Unknown targets take nothing; inactive ones are hidden and take nothing.
        tracker.markKeyChanged(9, held, value);
        // No state is created for id 9, since the registry does not know it.
        assertFalse(tracker.targetStates.containsKey(9));
        tracker.getState(2).inactive = true;
        // Once its state is marked inactive, findTarget returns null for target 2, and a later
        // change leaves hasChanges false.
        assertNull(tracker.findTarget(2));
        tracker.markKeyChanged(2, held, null);
        assertFalse(tracker.getState(2).hasChanges);
    }

    @Test
    public void resetStartsAFreshStateWithTheTargetsKeysChanged() {
        TargetTracker tracker = tracker();
        tracker.markKeyChanged(1, other, null);
        // A stray ADDED entry, so the test can show that the reset discards it.
        tracker.getState(1).changes.put(other, ChangeType.ADDED);
        tracker.resetTarget(1);
        TargetState state = tracker.getState(1);
        assertTrue(state.hasChanges);
        // The new state has changes and lists each key the registry holds for the target, here
        // held as REMOVED, without the stray entry.
        assertEquals(Collections.singletonMap(held, ChangeType.REMOVED), state.changes);
        tracker.getState(2).inactive = true;
        // Resetting an inactive target (2) or an unregistered one (3) throws
        // IllegalStateException.
        for (int target : new int[]{2, 3}) {
            try {
                tracker.resetTarget(target);
                fail();
            } catch (IllegalStateException expected) {
            }
        }
    }
}
