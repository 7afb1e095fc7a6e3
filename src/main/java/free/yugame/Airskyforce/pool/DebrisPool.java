/*
 * Pool of Bullet objects; create builds a fresh Bullet only when none is queued.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.Bullet;

public class DebrisPool extends Pool<Bullet> {

    @Override
    protected Bullet create() {
        return newInstance();
    }

    protected Bullet newInstance() {
        return new Bullet();
    }
}
