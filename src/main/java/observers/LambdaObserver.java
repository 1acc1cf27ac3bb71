package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin function. kind tells the call sites apart
 * (their lambdas share this class); every kind does the same: call the function.
 */
public final class LambdaObserver implements Observer {
    public final Function1 function;
    public final int kind;

    public LambdaObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
