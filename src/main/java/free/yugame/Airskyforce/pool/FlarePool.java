/*
 * Pool of Helicopter objects; a new Helicopter is constructed only when the queue is empty.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Helicopter;

public class FlarePool extends Pool<Helicopter> {

    @Override
    protected Helicopter create() {
        return newInstance();
    }

    protected Helicopter newInstance() {
        return new Helicopter();
    }
}
