package view;

/**
 * A change to a document in a view.
 */
public final class DocumentChange {
    public enum ChangeType {
        ADDED,
        MODIFIED,
        REMOVED
    }
}
