/*
 * Coroutine body that asks the fragment's ad view to load an ad. create makes a fresh instance
 * bound to the same fragment, invoke builds one and runs invokeSuspend at once, and invokeSuspend
 * checks the incoming result before calling loadAd. The body has no suspension points, so each run
 * finishes in one step and returns Unit.
 */
package alvibex;

import com.priredex.tarotreading.horoscope.ui.tarot.input.fragment.TarotAlviBexFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.coroutine.util.CoroutineUtilsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.priredex.tarotreading.horoscope.ui.tarot.input.fragment.TarotAlviBexFragment$loadAd$1", f = "TarotAlviBexFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final TarotAlviBexFragment fragment;

  public LoadAdContinuation(TarotAlviBexFragment tarotAlviBexFragment,
      Continuation<? super LoadAdContinuation> completion) {
    // Arity 2 matches the Function2 shape of a scope plus a continuation.
    super(2, (Continuation) completion);
    fragment = tarotAlviBexFragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new LoadAdContinuation(fragment,
        (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((LoadAdContinuation) (Continuation) create((CoroutineScope) scope,
        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineUtilsKt.throwOnFailure(result);
    TarotAlviBexFragment tarotAlviBexFragment = fragment;
    int position = TarotAlviBexFragment.defaultPosition;
    // The binding is fetched when the body runs, not when the lambda is built.
    tarotAlviBexFragment.getBinding().adView.loadAd();
    return Unit.INSTANCE;
  }
}
