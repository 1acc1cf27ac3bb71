/*
 * Walks every root-scope definition of the global Koin graph, resolving each twice and checking
 * that the result has the definition's primary type. Singles must come back as the same instance
 * and every other kind as a fresh one. Definitions that need a constructor argument get it from a
 * map keyed by type, and the resolved objects are then checked to hold exactly what was passed. At
 * the end the test counts the distinct resolved types and the singles.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import adapters.CardAdapter;
import app.util.InAppReviewHelper;
import com.priredex.tarotreading.horoscope.AppTestBase;
import com.priredex.tarotreading.horoscope.callback.TarotAlviBexCallback;
import com.priredex.tarotreading.horoscope.callback.ZodiacSignSelectionCallback;
import ui.zodiac.ZodiacSignAdapter;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The graph App starts resolves every definition of app/di's modules. */
@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest extends AppTestBase {

    @Test
    public void everyDefinitionResolves() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // No-op lambdas; only their identity matters, checked against the adapters' fields at the
        // end.
        ZodiacSignSelectionCallback signCallback = (sign, position) -> { };
        TarotAlviBexCallback cardCallback = (card, position) -> { };
        // The definitions that take a parameter get what their callers pass.
        Map<Class<?>, Object> parameters = new HashMap<>();
        parameters.put(InAppReviewHelper.class, activity);
        parameters.put(ZodiacSignAdapter.class, signCallback);
        parameters.put(CardAdapter.class, cardCallback);

        Koin koin = GlobalContext.INSTANCE.get();
        Map<Class<?>, Object> resolved = new HashMap<>();
        int singles = 0;
        // Only root-scope definitions are walked, so anything declared in a named scope is not
        // covered here.
        for (BeanDefinition<?> definition : koin.getScopeRegistry().getRootScope().get_scopeDefinition().getDefinitions()) {
            Class<?> type = JvmClassMappingKt.getJavaClass(definition.getPrimaryType());
            // Types absent from the map resolve with empty parameters.
            Object[] args = parameters.containsKey(type) ? new Object[] {parameters.get(type)} : new Object[0];
            // Resolving twice tells the kinds apart: a single returns its cached instance, while
            // other kinds build a new object on each get.
            Object first = koin.get(definition.getPrimaryType(), definition.getQualifier(), () -> DefinitionParametersKt.parametersOf(args));
            Object second = koin.get(definition.getPrimaryType(), definition.getQualifier(), () -> DefinitionParametersKt.parametersOf(args));
            assertTrue(type + " gave " + first, type.isInstance(first));
            if (definition.getKind() == Kind.Single) {
                singles++;
                assertSame(type.getName(), first, second);
            } else {
                assertNotSame(type.getName(), first, second);
            }
            // Keyed by primary type, so two definitions sharing a type would count once in the
            // size check below.
            resolved.put(type, first);
        }
        // 15 modules: 23 definitions (FavoriteDatabase, FavoriteDao, NetworkUtility, LaunchPrefs and
        // AppOpenManager shared) and the Android context.
        assertEquals(resolved.keySet().toString(), 24, resolved.size());
        // Of all definitions walked, exactly six are singles; the rest must have produced distinct
        // objects on each get.
        assertEquals(6, singles);
        // Each parameterised definition passed its argument through unchanged to the object it
        // built.
        assertSame(activity, ((InAppReviewHelper) resolved.get(InAppReviewHelper.class)).activity);
        assertSame(signCallback, ((ZodiacSignAdapter) resolved.get(ZodiacSignAdapter.class)).zodiacSignSelectionCallback);
        assertSame(cardCallback, ((CardAdapter) resolved.get(CardAdapter.class)).callback);
    }
}
