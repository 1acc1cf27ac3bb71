package analytics;

/**
 * The event parameter builder under the name App builds it by: a ParamsBuilder.
 */
public final class AnalyticsExpressionDsl extends ParamsBuilder {
    public AnalyticsExpressionDsl(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
