/*
 * A single suspending entry point that takes one signal and completes with Unit.
 */
package analytics;

import app.telemetry.HoneycombSignal;

public interface EventHandler {
   Object handle(HoneycombSignal signal, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
