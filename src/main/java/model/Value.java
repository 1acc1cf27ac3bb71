package model;

/**
 * A document value waiting to be applied.
 */
public final class Value {
    public final Object data;

    public Value(Object data) {
        this.data = data;
    }
}
