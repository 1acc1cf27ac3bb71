/*
 * Forwards each signal to the session that SessionHolder currently holds, launching a job on that
 * session's scope to add it and returning Unit right away without waiting for the job.
 */
package analytics;

import session.SessionHolder;
import app.telemetry.HoneycombSignal;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SessionEventHandler implements EventHandler {
   public final SessionHolder sessionHolder;

   public SessionEventHandler(SessionHolder sessionHolder) {
      this.sessionHolder = sessionHolder;
   }

   @Override
   public Object handle(HoneycombSignal signal, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      // The holder's field is read on every call, so once the holder's session is replaced, later
      // signals go to the new session.
      AnalyticsSession session = this.sessionHolder.session;
      BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddEventJob(session, signal, null));
      return kotlin.Unit.INSTANCE;
   }
}
