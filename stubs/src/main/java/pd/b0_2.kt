// Bridge: OkHttp's Protocol under its R8 name.
package pd

typealias b0_2 = okhttp3.Protocol
