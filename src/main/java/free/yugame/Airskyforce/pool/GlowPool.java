/*
 * Pool of Boss2 objects; create constructs a fresh Boss2 only when none is queued.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Boss2;

public class GlowPool extends Pool<Boss2> {

    @Override
    protected Boss2 create() {
        return newInstance();
    }

    protected Boss2 newInstance() {

        return new Boss2();
    }
}
