package analytics;

import app.telemetry.AppendBatchRequest;
import app.telemetry.CreateSessionRequest;
import app.telemetry.HoneycombApi;
import app.telemetry.HoneycombClient;
import app.telemetry.RetryingCallback;
import worker.WorkResult;

import x6.e_2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.regex.Pattern;

import pd.e0_2;
import pd.y_2;

public final class RetrofitAnalyticsApi implements AnalyticsApi {
   public static final RetrofitAnalyticsApi.Companion Companion = new RetrofitAnalyticsApi.Companion(null);
   public static final RetrofitAnalyticsApi.Companion companion = Companion;
   /**
    * Mask 1 makes this shared instance ignore the null client and build a new default one.
    */
   public static final RetrofitAnalyticsApi defaultInstance = new RetrofitAnalyticsApi(null, 1);
   public final HoneycombClient retrofitClient;

   // Bit 1 of defaultsMask replaces the given client with a new default one.
   public RetrofitAnalyticsApi(HoneycombClient client, int defaultsMask) {
      HoneycombClient resolved;
      if ((defaultsMask & 1) != 0) {
         resolved = new HoneycombClient();
      } else {
         resolved = client;
      }

      e_2.i(resolved, "retrofitClient");
      this.retrofitClient = resolved;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public Object sendBatch(CreateSessionRequest req, kotlin.coroutines.Continuation<? super WorkResult> continuation) {
      // The callback completes `pending`, and its result is what this method returns.
      ed.h_2 pending = new ed.h_2<>(a6.b_2.o(continuation), 1);
      pending.y();
      HoneycombApi api = this.retrofitClient.createApi();
      String json = (new w9.h_2()).f(req);
      e_2.g(json, "jsonString");
      json = androidx.activity.l_2.f(cd.m_2.h0(androidx.activity.l_2.f(json)).toString());
      y_2.a_2 mediaTypes = y_2.f;
      y_2 plainText = mediaTypes.a("text/plain");
      Charset charset = cd.a_2.b;
      y_2 mediaType = plainText;
      // If "text/plain" declares no charset, "; charset=utf-8" is appended and the body is encoded
      // with cd.a_2.b. Otherwise the body is encoded with the declared charset.
      Charset declared = plainText.a((Charset)null);
      if (declared == null) {
         mediaType = mediaTypes.b(plainText + "; charset=utf-8");
      } else {
         charset = declared;
      }

      byte[] body = json.getBytes(charset);
      e_2.g(body, "(this as java.lang.String).getBytes(charset)");
      okhttp3.internal.Util.checkOffsetAndCount(body.length, 0, body.length);
      e0_2 requestBody = new e0_2(body, mediaType, body.length, 0);
      retrofit2.Call<Void> call = api.createSession(requestBody);
      RetrofitAnalyticsApi.BatchCallback callback = new RetrofitAnalyticsApi.BatchCallback(pending, req);
      call.enqueue(new RetryingCallback<>(callback, 0, 0, 6));
      return pending.w();
   }

   @Override
   public Object sendEvent(String jobId, AppendBatchRequest req, kotlin.coroutines.Continuation<? super WorkResult> continuation) {
      // Catching every Throwable and rethrowing it unchanged lets the checked exception from
      // MessageDigest.getInstance leave a method that does not declare it.
      try {
         ed.h_2 pending = new ed.h_2<>(a6.b_2.o(continuation), 1);
         pending.y();
         HoneycombApi api = this.retrofitClient.createApi();
         String json = (new w9.h_2()).f(req);
         e_2.g(json, "jsonString");
         // The checksum covers the serialized JSON encoded with cd.a_2.b, before the transform
         // that is applied to the body below.
         MessageDigest md = MessageDigest.getInstance("MD5");
         byte[] jsonBytes = json.getBytes(cd.a_2.b);
         e_2.g(jsonBytes, "this as java.lang.String).getBytes(charset)");
         byte[] digest = md.digest(jsonBytes);
         // Signum 1 reads the digest as unsigned, so there is no minus sign. toString(16) drops
         // leading zeros: a digest whose first byte is 0x0A gives 31 digits, hence the 32 and '0'
         // passed next.
         String hex = new BigInteger(1, digest).toString(16);
         e_2.g(hex, "BigInteger(1, md.digest(\u2026yteArray())).toString(16)");
         String checksum = cd.m_2.h0(kotlin.text.StringsKt.padStart(hex, 32, '0')).toString();
         // The request is serialized a second time to build the body.
         json = (new w9.h_2()).f(req);
         e_2.g(json, "jsonString");
         json = androidx.activity.l_2.f(cd.m_2.h0(androidx.activity.l_2.f(json)).toString());
         y_2.a_2 mediaTypes = y_2.f;
         y_2 plainText = mediaTypes.a("text/plain");
         Charset charset = cd.a_2.b;
         y_2 mediaType = plainText;
         Charset declared = plainText.a((Charset)null);
         if (declared == null) {
            mediaType = mediaTypes.b(plainText + "; charset=utf-8");
         } else {
            charset = declared;
         }

         byte[] body = json.getBytes(charset);
         e_2.g(body, "(this as java.lang.String).getBytes(charset)");
         okhttp3.internal.Util.checkOffsetAndCount(body.length, 0, body.length);
         e0_2 requestBody = new e0_2(body, mediaType, body.length, 0);
         retrofit2.Call<Void> call = api.uploadBatch(checksum, requestBody);
         RetrofitAnalyticsApi.EventCallback callback = new RetrofitAnalyticsApi.EventCallback(pending, jobId);
         call.enqueue(new RetryingCallback<>(callback, 0, 0, 6));
         return pending.w();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final class Companion {
      public Companion(vc.f_2 marker) {
      }
   }

   /**
    * Completes the pending result with the request's session id.
    */
   public static final class BatchCallback implements retrofit2.Callback<Void> {
      public final ed.g_2<WorkResult> continuation;
      public final CreateSessionRequest request;

      public BatchCallback(ed.g_2<? super WorkResult> continuation, CreateSessionRequest request) {
         this.continuation = (ed.g_2<WorkResult>) continuation;
         this.request = request;
      }

      @Override
      public void onFailure(retrofit2.Call<Void> call, Throwable t) {
         e_2.i(call, "call");
         e_2.i(t, "t");
         // The Throwable is not passed on; only the session id reaches the Failure.
         this.continuation.f(new WorkResult.Failure(this.request.sessionId));
      }

      @Override
      public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
         e_2.i(call, "call");
         e_2.i(response, "response");
         // Success is sent for any response, without reading its status or body.
         this.continuation.f(new WorkResult.Success(this.request.sessionId));
      }
   }

   /**
    * Works like BatchCallback, but both results carry the job id given to sendEvent.
    */
   public static final class EventCallback implements retrofit2.Callback<Void> {
      public final ed.g_2<WorkResult> continuation;
      public final String jobId;

      public EventCallback(ed.g_2<? super WorkResult> continuation, String jobId) {
         this.continuation = (ed.g_2<WorkResult>) continuation;
         this.jobId = jobId;
      }

      @Override
      public void onFailure(retrofit2.Call<Void> call, Throwable t) {
         e_2.i(call, "call");
         e_2.i(t, "t");
         this.continuation.f(new WorkResult.Failure(this.jobId));
      }

      @Override
      public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
         e_2.i(call, "call");
         e_2.i(response, "response");
         this.continuation.f(new WorkResult.Success(this.jobId));
      }
   }
}
