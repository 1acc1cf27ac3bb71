// Bridge: Gson's @SerializedName annotation under its R8 name (Kotlin callers only).
package x9

typealias b_2 = com.google.gson.annotations.SerializedName
