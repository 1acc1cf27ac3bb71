/*
 * Buffers signals and passes them on in batches, using a coroutine scope on the IO dispatcher. The
 * constructor starts two background jobs on that scope and passes the flush interval only to the
 * second. flushEvents swaps out the pending list and launches a job with it, while subscribers can
 * read emitted lists through eventFlow. The batch size, pending list, lock, flow and channel are
 * shared state that those jobs receive through this session.
 */
package analytics;

import app.telemetry.HoneycombSignal;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsSession {
   public final int batchSize;
   public final kotlinx.coroutines.channels.Channel<HoneycombSignal> sendQueue;
   public final CoroutineScope scope;
   public final kotlinx.coroutines.flow.SharedFlow<List<HoneycombSignal>> eventFlow;
   public final kotlinx.coroutines.sync.Mutex lock;
   public final kotlinx.coroutines.flow.MutableSharedFlow<List<HoneycombSignal>> eventChannel;
   public List<HoneycombSignal> pendingEvents;

   // Bit 1 of defaultsMask selects the default flush interval, bit 2 the default batch size.
   public AnalyticsSession(long flushIntervalMs, int batchSize, int defaultsMask) {
      // Example: new AnalyticsSession(5000, 20, 2) keeps 5000 ms but uses a batch size of 10; mask
      // 3, which the no-arg constructor passes, gives 3000 ms and 10 and ignores both arguments.
      long interval = (defaultsMask & 1) != 0 ? 3000L : flushIntervalMs;
      int size = (defaultsMask & 2) != 0 ? 10 : batchSize;
      this.batchSize = size;
      this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
      this.lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
      this.pendingEvents = new ArrayList<>();
      // Replays the last list to new subscribers and buffers 10 more; when the buffer is full,
      // emitters suspend instead of dropping lists.
      this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 10, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.eventFlow = this.eventChannel;
      // A capacity of Integer.MAX_VALUE makes the channel unlimited, so sending to it never
      // suspends for lack of room.
      this.sendQueue = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
      CoroutineScope scope = this.scope;
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventBatcherCollectorJob(this, null));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventBatcherTimerJob(this, interval, null));
   }

   public AnalyticsSession() {
      this(0L, 0, 3);
   }

   public static final Object flushEvents(AnalyticsSession session, kotlin.coroutines.Continuation continuation) {
      // XOR with true negates the test, so a job is launched only when events are pending and an
      // empty list does nothing.
      if (session.pendingEvents.isEmpty() ^ true) {
         List<HoneycombSignal> batch = session.pendingEvents;
         // Replacing the list instead of clearing it means events added afterwards go to the new
         // list and never change the batch handed to the job.
         session.pendingEvents = new ArrayList<>();
         BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitBatchJob(session, batch, null));
      }

      return Unit.INSTANCE;
   }
}
