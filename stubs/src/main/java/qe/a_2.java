// Bridge: Koin 2.2.3's org.koin.core.module.Module under its R8 name qe.a_2 (a view of the real
// Module: a = rootScope, d = definitions, a(override, createdAtStart) = makeOptions).
package qe;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

/** Wraps one real Koin Module; the module declarations in app/di add their definitions to it. */
public final class a_2 {
    /** The real module, as loaded by KoinApplication.modules(...). */
    public final Module module;
    /** Module.rootScope. */
    public final se.a_2 a;
    /** Module.definitions (the real set). */
    public final HashSet<BeanDefinition<?>> d;

    public a_2(Module module) {
        this.module = module;
        this.a = new se.a_2(module.getRootScope());
        this.d = module.getDefinitions();
    }

    /** Module.makeOptions(override, createdAtStart). */
    public me.c_2 a(boolean override, boolean createdAtStart) {
        return new me.c_2(module.makeOptions(override, createdAtStart));
    }
}
