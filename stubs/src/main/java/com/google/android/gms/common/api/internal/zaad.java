// Stand-in for Play services base's internal tracker of a client's unfinished calls, under its short name.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The unfinished calls of a client: pending results (a) and task sources (b); finished ones leave. */
public class zaad {
    public final Set<BasePendingResult<?>> a = Collections.synchronizedSet(new HashSet<>());
    public final Set<TaskCompletionSource<?>> b = Collections.synchronizedSet(new HashSet<>());
}
