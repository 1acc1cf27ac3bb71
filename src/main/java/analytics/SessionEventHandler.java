package analytics;

import session.SessionHolder;
import app.telemetry.HoneycombSignal;

public final class SessionEventHandler implements EventHandler {
   public final SessionHolder sessionHolder;

   public SessionEventHandler(SessionHolder sessionHolder) {
      this.sessionHolder = sessionHolder;
   }

   @Override
   public Object handle(HoneycombSignal signal, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      // Reads the holder's current session on every call, then launches the add in that session's
      // scope and returns without waiting for it.
      AnalyticsSession session = this.sessionHolder.session;
      dd.d_2.o(session.scope, null, 0, new AddEventJob(session, signal, null), 3, null);
      return kc.m_2.a;
   }
}
