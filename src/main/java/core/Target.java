package core;

/**
 * A registered listen target, known by its id.
 */
public final class Target {
    public final int targetId;

    public Target(int targetId) {
        this.targetId = targetId;
    }
}
