// Bridge: androidx.lifecycle.MutableLiveData under its R8 name, with postValue's R8 name j.
package androidx.lifecycle;

/** MutableLiveData; {@link #j} hands on to postValue. */
public class v_2<T> extends MutableLiveData<T> {

    public v_2() {
        super();
    }

    public v_2(T value) {
        super(value);
    }

    /** postValue. */
    public void j(T value) {
        postValue(value);
    }
}
