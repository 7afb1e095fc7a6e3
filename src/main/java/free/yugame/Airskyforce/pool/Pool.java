package free.yugame.Airskyforce.pool;

import java.util.LinkedList;

/**
 * Free list of reusable objects; obtain() creates a new one only when the list is empty.
 */
public abstract class Pool {
    private LinkedList items;

    public Pool() {
        items = new LinkedList();
    }

    /**
     * Adds with no duplicate check; releasing the same object twice lets two obtain() calls return
     * it.
     */
    public void release(Object object) {
        items.add(object);
    }

    protected abstract Object create();

    /**
     * Hands out the oldest released object first.
     */
    public Object obtain() {
        if (items.size() == 0) {
            return create();
        } else {
            final Object object = items.getFirst();
            items.removeFirst();
            return object;
        }
    }

}
