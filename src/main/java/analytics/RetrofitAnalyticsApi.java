/*
 * Implements the upload contract over a Retrofit API from a HoneycombClient and turns the callback
 * result into a suspending one. Each send serializes its request with Gson, base64-encodes it,
 * reverses that text, base64-encodes it again, and posts it as text/plain. sendEvent also passes a
 * reversed, zero-padded MD5 hex of the plain JSON. Each call is enqueued inside a
 * RetryingCallback, and a BatchCallback or EventCallback then resumes the waiting coroutine with a
 * Success or Failure tagged with the session id or job id, so a failure reported to the callback
 * arrives as a result and not as an exception.
 */
package analytics;

import app.telemetry.AppendBatchRequest;
import app.telemetry.CreateSessionRequest;
import app.telemetry.HoneycombApi;
import app.telemetry.HoneycombClient;
import app.telemetry.RetryingCallback;
import worker.WorkResult;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.regex.Pattern;

import android.util.Base64;

import com.google.gson.Gson;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RetrofitAnalyticsApi implements AnalyticsApi {
   public static final RetrofitAnalyticsApi.Companion Companion = new RetrofitAnalyticsApi.Companion(null);
   public static final RetrofitAnalyticsApi.Companion companion = Companion;
   /**
    * Built with mask 1, so the null client argument is replaced by a new HoneycombClient before
    * the null check runs.
    */
   public static final RetrofitAnalyticsApi defaultInstance = new RetrofitAnalyticsApi(null, 1);
   public final HoneycombClient retrofitClient;

   // Bit 1 of defaultsMask replaces the given client with a new default one.
   public RetrofitAnalyticsApi(HoneycombClient client, int defaultsMask) {
      HoneycombClient resolved;
      // Example: new RetrofitAnalyticsApi(c, 0) keeps c, while new RetrofitAnalyticsApi(c, 1)
      // ignores c and builds a fresh client.
      if ((defaultsMask & 1) != 0) {
         resolved = new HoneycombClient();
      } else {
         resolved = client;
      }

      // Throws when the chosen client is null, which happens only if bit 1 is clear and a null
      // client was passed.
      Intrinsics.checkNotNullParameter(resolved, "retrofitClient");
      this.retrofitClient = resolved;
   }

   /** Base64 (standard alphabet, no line breaks) of the text's UTF-8 bytes. */
   private static String base64(String text) {
      return Base64.encodeToString(text.getBytes(Charsets.UTF_8), Base64.NO_WRAP);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Declared to return RuntimeException so callers can write throw rethrow(t) and the compiler
      // treats that path as ending there.
      throw (T) thrown;
   }

   @Override
   public Object sendBatch(CreateSessionRequest req, kotlin.coroutines.Continuation<? super WorkResult> continuation) {
      // Wraps the intercepted caller continuation so a callback can resume it later;
      // initCancellability is called before the result is read, as suspendCancellableCoroutine
      // does.
      CancellableContinuationImpl pending = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
      pending.initCancellability();
      HoneycombApi api = this.retrofitClient.createApi();
      String json = (new Gson()).toJson(req);
      Intrinsics.checkNotNullExpressionValue(json, "jsonString");
      // The order matters for reading the body back: the inner base64 text is reversed character
      // by character, and the reversed text is encoded again, so decoding must go base64, reverse,
      // base64, then parse JSON.
      json = base64(StringsKt.reversed(base64(json)).toString());
      MediaType.Companion mediaTypes = MediaType.Companion;
      MediaType plainText = mediaTypes.get("text/plain");
      Charset charset = Charsets.UTF_8;
      MediaType mediaType = plainText;
      // If "text/plain" declares no charset, "; charset=utf-8" is appended and the body is encoded
      // with Charsets.UTF_8. Otherwise the body is encoded with the declared charset.
      Charset declared = plainText.charset((Charset)null);
      // Because the literal "text/plain" has no charset parameter, this branch is the one taken,
      // giving "text/plain; charset=utf-8" and UTF-8 body bytes.
      if (declared == null) {
         mediaType = mediaTypes.parse(plainText + "; charset=utf-8");
      } else {
         charset = declared;
      }

      byte[] body = json.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(body, "(this as java.lang.String).getBytes(charset)");
      // Offset 0 and the full length always fit the array, so this check passes here.
      okhttp3.internal.Util.checkOffsetAndCount(body.length, 0, body.length);
      RequestBody requestBody = RequestBody.create(body, mediaType, 0, body.length);
      retrofit2.Call<Void> call = api.createSession(requestBody);
      RetrofitAnalyticsApi.BatchCallback callback = new RetrofitAnalyticsApi.BatchCallback(pending, req);
      // enqueue returns at once; the request runs asynchronously and its outcome reaches the
      // coroutine only through the callback.
      call.enqueue(new RetryingCallback<>(callback, 0, 0, 6));
      // Returns COROUTINE_SUSPENDED while the call is in flight, so the caller suspends; if the
      // callback has already resumed, the WorkResult is returned directly.
      return pending.getResult();
   }

   @Override
   public Object sendEvent(String jobId, AppendBatchRequest req, kotlin.coroutines.Continuation<? super WorkResult> continuation) {
      // Any exception, including the checked NoSuchAlgorithmException that
      // MessageDigest.getInstance declares, leaves through rethrow unchanged.
      try {
         CancellableContinuationImpl pending = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
         pending.initCancellability();
         HoneycombApi api = this.retrofitClient.createApi();
         String json = (new Gson()).toJson(req);
         Intrinsics.checkNotNullExpressionValue(json, "jsonString");
         // The checksum covers the serialized JSON encoded with Charsets.UTF_8, before the transform
         // that is applied to the body below.
         MessageDigest md = MessageDigest.getInstance("MD5");
         byte[] jsonBytes = json.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(jsonBytes, "this as java.lang.String).getBytes(charset)");
         byte[] digest = md.digest(jsonBytes);
         // Signum 1 makes the digest read as a positive number, so the hex has no minus sign, but
         // toString(16) drops leading zero digits.
         String hex = new BigInteger(1, digest).toString(16);
         Intrinsics.checkNotNullExpressionValue(hex, "BigInteger(1, md.digest(\u2026yteArray())).toString(16)");
         // Padding restores all 32 hex digits before reversing: a digest whose first byte is 0x0a
         // gives hex starting "a", padded back to start with "0a", and that "0" ends up as the
         // last character of the checksum.
         String checksum = StringsKt.reversed(StringsKt.padStart(hex, 32, '0')).toString();
         // The request is serialized a second time for the body; the checksum above covers the
         // first serialization, and both should match as long as the request does not change in
         // between.
         json = (new Gson()).toJson(req);
         Intrinsics.checkNotNullExpressionValue(json, "jsonString");
         json = base64(StringsKt.reversed(base64(json)).toString());
         MediaType.Companion mediaTypes = MediaType.Companion;
         MediaType plainText = mediaTypes.get("text/plain");
         Charset charset = Charsets.UTF_8;
         MediaType mediaType = plainText;
         Charset declared = plainText.charset((Charset)null);
         if (declared == null) {
            mediaType = mediaTypes.parse(plainText + "; charset=utf-8");
         } else {
            charset = declared;
         }

         byte[] body = json.getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(body, "(this as java.lang.String).getBytes(charset)");
         okhttp3.internal.Util.checkOffsetAndCount(body.length, 0, body.length);
         RequestBody requestBody = RequestBody.create(body, mediaType, 0, body.length);
         // The checksum is passed as a separate argument from the encoded body, so it always
         // describes the plain JSON and not the bytes sent.
         retrofit2.Call<Void> call = api.uploadBatch(checksum, requestBody);
         RetrofitAnalyticsApi.EventCallback callback = new RetrofitAnalyticsApi.EventCallback(pending, jobId);
         call.enqueue(new RetryingCallback<>(callback, 0, 0, 6));
         return pending.getResult();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Completes the coroutine suspended in sendBatch; both outcomes resume normally, so the caller
    * gets a WorkResult tagged with the request's session id in either case.
    */
   public static final class BatchCallback implements retrofit2.Callback<Void> {
      public final CancellableContinuation<WorkResult> continuation;
      public final CreateSessionRequest request;

      public BatchCallback(CancellableContinuation<? super WorkResult> continuation, CreateSessionRequest request) {
         this.continuation = (CancellableContinuation<WorkResult>) continuation;
         this.request = request;
      }

      @Override
      public void onFailure(retrofit2.Call<Void> call, Throwable t) {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(t, "t");
         // A failure reported to this callback becomes a Failure result instead of an exception in
         // the coroutine.
         this.continuation.resumeWith(new WorkResult.Failure(this.request.sessionId));
      }

      @Override
      public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         this.continuation.resumeWith(new WorkResult.Success(this.request.sessionId));
      }
   }

   /**
    * Works like BatchCallback but tags each result with the job id passed to sendEvent.
    */
   public static final class EventCallback implements retrofit2.Callback<Void> {
      public final CancellableContinuation<WorkResult> continuation;
      public final String jobId;

      public EventCallback(CancellableContinuation<? super WorkResult> continuation, String jobId) {
         this.continuation = (CancellableContinuation<WorkResult>) continuation;
         this.jobId = jobId;
      }

      @Override
      public void onFailure(retrofit2.Call<Void> call, Throwable t) {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(t, "t");
         this.continuation.resumeWith(new WorkResult.Failure(this.jobId));
      }

      @Override
      public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         this.continuation.resumeWith(new WorkResult.Success(this.jobId));
      }
   }
}
