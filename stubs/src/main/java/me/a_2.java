// Bridge: Koin 2.2.3's org.koin.core.definition.BeanDefinition under its R8 name me.a_2 (the
// $default constructor). The project's definition lambdas (uc.p_2) cast what they get to te.a_2 and
// re.a_2, so the real definition hands Koin's Scope and parameters on through those bridges.
package me;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;

/** Builds the real BeanDefinition (field definition); dd.d_2.c adds it to a module. */
public final class a_2 {
    public final BeanDefinition<Object> definition;

    /** mask bit 7 means properties takes its default (an empty Properties). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(se.a_2 scopeQualifier, KClass<?> primaryType, se.a_2 qualifier, uc.p_2 definition, Kind kind,
            List secondaryTypes, c_2 options, Properties properties, int mask) {
        this.definition = new BeanDefinition<Object>(scopeQualifier.q, primaryType, qualifier == null ? null : qualifier.q,
                (scope, parameters) -> definition.n(new te.a_2(scope), new re.a_2(parameters.getValues())),
                kind, secondaryTypes, options.options, (mask & 128) != 0 ? new Properties() : properties);
    }
}
