// Stands in for Kotlin's kotlin.Unit under its R8 name.
package kc;

import kotlin.Unit;

/**
 * Holds the real Unit: a is kotlin.Unit.INSTANCE. kotlin.Unit is final, so as a type argument
 * (uc.a_2&lt;m_2&gt;) this name only marks "returns Unit"; code that must hand a Unit-typed value on
 * to Kotlin names kotlin.Unit itself.
 */
public final class m_2 {
    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
