package app.di;

import data.FirebaseDataProvider;
import horoscope.repository.TarotCardRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory definition creating a {@link TarotCardRepository} from the context and the
 * resolved {@link FirebaseDataProvider}.
 */
public final class TarotCardRepositoryFactory extends Lambda implements Function2 {

    public static final TarotCardRepositoryFactory INSTANCE = new TarotCardRepositoryFactory();

    /**
     * Follows the same wiring as NumerologyRepositoryFactory. The FirebaseDataProvider received here
     * is a new factory instance and is not shared with any NumerologyRepository.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TarotCardRepository(ModuleExtKt.androidContext(scope),
                (FirebaseDataProvider) scope.get(Reflection.getOrCreateKotlinClass(FirebaseDataProvider.class), null, null),
                Dispatchers.getIO());
    }

    public TarotCardRepositoryFactory() {
        super(2);
    }
}
