package app.targets;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import collection.ImmutableSortedSet;
import core.Target;
import model.Key;

/**
 * The host a TargetTracker reads: the registered targets by id and the keys each target holds.
 */
public final class TargetRegistry implements TargetTracker.Host {
    public final Map<Integer, Target> targets = new HashMap<>();
    public final TargetKeys targetKeys = new TargetKeys();

    public static final class TargetKeys {
        public final Map<Integer, ImmutableSortedSet<Key>> keysByTarget = new HashMap<>();

        /** The keys the target holds; a target without keys holds the empty set. */
        public ImmutableSortedSet<Key> getKeys(int targetId) {
            ImmutableSortedSet<Key> keys = keysByTarget.get(targetId);
            return keys != null ? keys : new ImmutableSortedSet<>(Collections.<Key>emptyList());
        }
    }
}
