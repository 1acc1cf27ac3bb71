/*
 * Abstract helper whose single store field takes one of three roles, chosen by the constructor. A
 * deque is the free list that acquire and release share, capped at twenty entries. An identity set
 * lets setInUse track users and fire hooks when it becomes non-empty or empty. An Unsafe backs the
 * raw field and array accessors. Each method casts store to the type it needs, so calling a method
 * that doesn't match the constructor used throws ClassCastException. Subclasses supply create,
 * both hooks, and the remaining typed accessors.
 */
package pool;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Queue;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class ObjectPool<T extends Poolable> {
    // A bounded queue of pooled instances, an identity set of users, or an Unsafe, depending on the constructor.
    public final Object store;

    /**
     * Kind 2 selects the identity set; every other value selects a deque with initial capacity
     * twenty.
     */
    public ObjectPool(int kind) {
        this.store = kind != 2 ? new ArrayDeque(20) : Collections.newSetFromMap(new IdentityHashMap());
    }

    public ObjectPool(Unsafe unsafe) {
        this.store = unsafe;
    }

    public abstract T create();

    public abstract void onFirstUse();

    public abstract void onLastRelease();

    /**
     * Takes the head of the free list; when it is empty, poll returns null and create builds a
     * fresh instance. Pooled instances are returned without any reset here.
     */
    public T acquire() {
        T poolable = (T) ((Queue) this.store).poll();
        return poolable == null ? create() : poolable;
    }

    /**
     * The list is capped at twenty entries, and a release made when it is full just lets the
     * instance go. Releasing one instance twice queues it twice.
     */
    public void release(T poolable) {
        if (((Queue) this.store).size() < 20) {
            ((Queue) this.store).offer(poolable);
        }
    }

    /**
     * The size is read before the change, so hooks fire only on transitions. For example, adding A
     * to an empty set fires onFirstUse. Adding A again finds size 1 and fires nothing. Removing A
     * when it is the only member fires onLastRelease. Removing an absent object fires nothing,
     * because remove returns false.
     */
    public void setInUse(T poolable, boolean inUse) {
        int size = ((Set) this.store).size();
        if (inUse) {
            ((Set) this.store).add(poolable);
            if (size == 0) {
                onFirstUse();
                return;
            }
            return;
        }
        boolean removed = ((Set) this.store).remove(poolable);
        if (removed && size == 1) {
            onLastRelease();
        }
    }

    public int getInt(Object obj, long offset) {
        return ((Unsafe) this.store).getInt(obj, offset);
    }

    public void putInt(Object obj, long offset, int value) {
        ((Unsafe) this.store).putInt(obj, offset, value);
    }

    public Object getObject(Object obj, long offset) {
        return ((Unsafe) this.store).getObject(obj, offset);
    }

    public void putObject(Object obj, long offset, Object x) {
        ((Unsafe) this.store).putObject(obj, offset, x);
    }

    /**
     * The boolean, byte, float and double accessors have no Unsafe body here; each subclass
     * provides them.
     */
    public abstract boolean getBoolean(Object obj, long offset);

    public abstract void putBoolean(Object obj, long offset, boolean x);

    public abstract void putByte(Object obj, long offset, byte x);

    public abstract float getFloat(Object obj, long offset);

    public abstract void putFloat(Object obj, long offset, float x);

    public abstract double getDouble(Object obj, long offset);

    public abstract void putDouble(Object obj, long offset, double x);

    /**
     * The offset is valid only with instances of the field's declaring class, passed to the get
     * and put methods here.
     */
    public long objectFieldOffset(Field field) {
        return ((Unsafe) this.store).objectFieldOffset(field);
    }

    /**
     * Combined with arrayIndexScale to address elements: element i of an int[] sits at
     * arrayBaseOffset(int[].class) + i * arrayIndexScale(int[].class).
     */
    public int arrayBaseOffset(Class<?> arrayClass) {
        return ((Unsafe) this.store).arrayBaseOffset(arrayClass);
    }

    public int arrayIndexScale(Class<?> cls) {
        return ((Unsafe) this.store).arrayIndexScale(cls);
    }

    public long getLong(Object obj, long offset) {
        return ((Unsafe) this.store).getLong(obj, offset);
    }

    public void putLong(Object obj, long offset, long value) {
        ((Unsafe) this.store).putLong(obj, offset, value);
    }
}
