/*
 * One event record serialized by Gson as event, sid, params, uid and client_timestamp. The
 * constructor's mask decides whether uid and timestamp come from the caller or are generated, and
 * only after that checks event, params and uid for null, so a null uid argument is accepted when a
 * random one replaces it.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class HoneycombSignal {

    @SerializedName("client_timestamp")
    public final long timestamp;

    @SerializedName("event")
    public final String event;

    @SerializedName("params")
    public final Map<String, Object> params;

    @SerializedName("sid")
    public final String sid;

    @SerializedName("uid")
    public final String uid;

    // Bits 8 and 16 of the mask select a random uid and the current time as defaults
    public HoneycombSignal(String event, String sid, Map params, String uid, long timestamp, int mask) {
        String uuid;
        // Mask 8 ignores the uid argument; mask 24 generates both uid and timestamp, and mask 0
        // keeps both arguments.
        if ((mask & 8) != 0) {
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        } else {
            uuid = uid;
        }
        // With bit 16 clear, the caller's timestamp is stored unchanged, even 0.
        long currentTimeMillis = (mask & 16) != 0 ? System.currentTimeMillis() : timestamp;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(uuid, "uid");
        this.event = event;
        // sid is never checked and may be null. It is hashed through Objects.hashCode, not
        // dereferenced.
        this.sid = sid;
        this.params = params;
        this.uid = uuid;
        this.timestamp = currentTimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoneycombSignal)) {
            return false;
        }
        HoneycombSignal honeycombSignal = (HoneycombSignal) obj;
        return Intrinsics.areEqual(this.event, honeycombSignal.event) && Intrinsics.areEqual(this.sid, honeycombSignal.sid) && Intrinsics.areEqual(this.params, honeycombSignal.params) && Intrinsics.areEqual(this.uid, honeycombSignal.uid) && this.timestamp == honeycombSignal.timestamp;
    }

    @Override
    public int hashCode() {
        // Folds event, sid, params and uid with multiplier 31, with a null sid or uid counting as
        // 0, before the timestamp is added.
        int hash = ((this.params.hashCode() + (this.event.hashCode() * 31 + Objects.hashCode(this.sid)) * 31) * 31 + Objects.hashCode(this.uid)) * 31;
        long timestamp = this.timestamp;
        // The high and low 32 bits of the timestamp are XORed, as Long.hashCode does; timestamp 1
        // adds 1.
        return (int) (timestamp ^ (timestamp >>> 32)) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HoneycombSignal(event=");
        sb.append(this.event);
        sb.append(", sid=");
        sb.append(this.sid);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
