package analytics;

import app.telemetry.HoneycombSignal;

/**
 * Takes one signal and may suspend through the continuation argument.
 */
public interface EventHandler {
   Object handle(HoneycombSignal signal, oc.d_2<? super kc.m_2> continuation);
}
