// Stand-in for an int-keyed sparse array (not served; only the app/loader fragment touches it): parallel keys and values, size in use.
package collection;

public final class IntSparseArray {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;

    public int size() {
        return size;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
