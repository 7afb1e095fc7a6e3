/*
 * Keeps released objects in a first-in, first-out queue and hands them back before creating new
 * ones through the subclass's create.
 */
package free.yugame.Airskyforce.pool;

import java.util.LinkedList;

public abstract class Pool<T> {
    private LinkedList<T> items;

    public Pool() {
        items = new LinkedList<T>();
    }

    /**
     * There is no duplicate check, so each object should be released once per obtain.
     */
    public void release(T object) {
        items.add(object);
    }

    protected abstract T create();

    public T obtain() {
        if (items.size() == 0) {
            return create();
        } else {
            final T object = items.getFirst();
            items.removeFirst();
            return object;
        }
    }

}
