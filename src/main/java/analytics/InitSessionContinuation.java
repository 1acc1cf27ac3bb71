/*
 * Holds the suspended state of AnalyticsImpl.initSession between its steps: L$0 and label carry
 * values across suspensions, and on resumption invokeSuspend stores the result, sets the sign bit
 * of label with OR so its lower bits are kept, then calls initSession again with this same object.
 */
package analytics;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl",
   f = "IAnalyticsImpl.kt",
   l = {98, 117},
   m = "initSession"
)
public final class InitSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public int label;
   public final AnalyticsImpl owner;
   public Object result;

   public InitSessionContinuation(AnalyticsImpl owner, kotlin.coroutines.Continuation<? super InitSessionContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AnalyticsImpl.initSession(this.owner, this);
   }
}
