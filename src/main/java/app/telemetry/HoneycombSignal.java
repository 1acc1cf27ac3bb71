package app.telemetry;

import androidx.activity.g_2;

import checks.Preconditions2;

import hashing.HashCodes;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.UUID;

/**
 * One event record. The mask can replace the given uid and timestamp with a random UUID and the
 * current time.
 */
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
    public HoneycombSignal(String str, String str2, Map map, String str3, long j, int i) {
        String uuid;
        // When bit 8 is set the passed uid is ignored, and when bit 16 is set the passed time is
        // ignored.
        if ((i & 8) != 0) {
            uuid = UUID.randomUUID().toString();
            Preconditions2.checkExpressionNotNull(uuid, "randomUUID().toString()");
        } else {
            uuid = str3;
        }
        long currentTimeMillis = (i & 16) != 0 ? System.currentTimeMillis() : j;
        Preconditions2.checkParameterNotNull(str, "event");
        Preconditions2.checkParameterNotNull(map, "params");
        // This check runs after the default is applied, so a null uid only fails when bit 8 is
        // clear.
        Preconditions2.checkParameterNotNull(uuid, "uid");
        this.event = str;
        // sid is never checked and may be null. It is hashed through HashCodes.combine, not
        // dereferenced.
        this.sid = str2;
        this.params = map;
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
        return Preconditions2.areEqual(this.event, honeycombSignal.event) && Preconditions2.areEqual(this.sid, honeycombSignal.sid) && Preconditions2.areEqual(this.params, honeycombSignal.params) && Preconditions2.areEqual(this.uid, honeycombSignal.uid) && this.timestamp == honeycombSignal.timestamp;
    }

    @Override
    public int hashCode() {
        int a = HashCodes.combine(this.uid, (this.params.hashCode() + HashCodes.combine(this.sid, this.event.hashCode() * 31, 31)) * 31, 31);
        long j = this.timestamp;
        // The timestamp is folded like Long.hashCode, with the high and low 32 bits XORed, then
        // added to the field hash.
        return (int) (j ^ (j >>> 32)) + a;
    }

    @Override
    public String toString() {
        StringBuilder a = g_2.a("HoneycombSignal(event=");
        a.append(this.event);
        a.append(", sid=");
        a.append(this.sid);
        a.append(", params=");
        a.append(this.params);
        a.append(", uid=");
        a.append(this.uid);
        a.append(", timestamp=");
        a.append(this.timestamp);
        a.append(')');
        return a.toString();
    }
}
