// Bridge: Koin 2.2.3's org.koin.core.parameter.DefinitionParameters under its R8 name re.a_2
// (a = elementAt); me.a_2 hands each definition the real parameters' values in one.
package re;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;

/** The real DefinitionParameters with elementAt under its R8 name. */
public final class a_2 extends DefinitionParameters {

    public a_2(List<?> values) {
        super(values);
    }

    /** elementAt(index, clazz). */
    public Object a(int index, KClass<?> clazz) {
        return elementAt(index, clazz);
    }
}
