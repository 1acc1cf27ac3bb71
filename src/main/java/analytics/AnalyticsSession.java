package analytics;

import app.telemetry.HoneycombSignal;

import ed.a0_2;
import ed.b0_2;
import ed.o0_2;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsSession {
   public final int batchSize;
   public final gd.f_2<HoneycombSignal> sendQueue;
   public final a0_2 scope;
   public final hd.g_2<List<HoneycombSignal>> eventFlow;
   public final nd.a_2 lock;
   public final hd.d_2<List<HoneycombSignal>> eventChannel;
   public List<HoneycombSignal> pendingEvents;

   // Bit 1 of defaultsMask selects the default flush interval, bit 2 the default batch size.
   public AnalyticsSession(long flushIntervalMs, int batchSize, int defaultsMask) {
      // With mask 3 both arguments are ignored and the session flushes every 3000 ms in batches of
      // 10, as the no-argument constructor does.
      long interval = (defaultsMask & 1) != 0 ? 3000L : flushIntervalMs;
      int size = (defaultsMask & 2) != 0 ? 10 : batchSize;
      this.batchSize = size;
      this.scope = b0_2.a(o0_2.b);
      i7.c_2 lockMarker = nd.e_2.a;
      this.lock = new nd.d_2(false);
      this.pendingEvents = new ArrayList<>();
      this.eventChannel = hd.i_2.a(1, 10, null, 4);
      this.eventFlow = this.eventChannel;
      this.sendQueue = gd.i_2.a(Integer.MAX_VALUE, null, null, 6);
      // Both jobs receive this session, so every field they use is assigned before they are
      // launched.
      a0_2 scope = this.scope;
      dd.d_2.o(scope, null, 0, new EventBatcherCollectorJob(this, null), 3, null);
      dd.d_2.o(scope, null, 0, new EventBatcherTimerJob(this, interval, null), 3, null);
   }

   public AnalyticsSession() {
      this(0L, 0, 3);
   }

   public static final Object flushEvents(AnalyticsSession session, oc.d_2 continuation) {
      if (session.pendingEvents.isEmpty() ^ true) {
         // The list is swapped out before the emit job gets it, so later signals start the next
         // batch and never change this one. An empty list launches nothing.
         List<HoneycombSignal> batch = session.pendingEvents;
         session.pendingEvents = new ArrayList<>();
         dd.d_2.o(session.scope, null, 0, new EmitBatchJob(session, batch, null), 3, null);
      }

      return kc.m_2.a;
   }
}
