/*
 * Builds Android Handlers for a Looper, making them asynchronous on request, and uses that to
 * create a dispatcher bound to the main looper when the object is first initialised. The async
 * path picks its approach by SDK level and uses reflection in both cases.
 */
package fd

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerDispatchers {
    /**
     * If building the main-looper handler throws, runCatching leaves main null, so initialising the
     * object never fails.
     */
    private val main: HandlerDispatcher? = runCatching { HandlerContext(asHandler(Looper.getMainLooper(), true), null, false) }.getOrNull()

    /**
     * Returns a plain Handler when async is false; otherwise it returns a Handler whose messages
     * are asynchronous, obtained by reflection.
     */
    fun asHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return (@Suppress("DEPRECATION") Handler(looper))
        return when {
            // From API 28 the static createAsync factory is invoked with a null receiver because
            // the method is static.
            Build.VERSION.SDK_INT >= 28 -> {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            }
            else -> {
                // Below API 28 the hidden three-argument constructor is looked up; if it is
                // absent, a plain handler is returned and the async request is not honoured.
                val ctor = try {Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType) } catch (e: NoSuchMethodException) {
                    // Fallback when the async constructor is not available
                    return (@Suppress("DEPRECATION") Handler(looper))
                }
                // Passes a null callback and true as the async flag.
                ctor.newInstance(looper, null, true)
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
