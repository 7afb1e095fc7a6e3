/*
 * Pool of PlayerBullet objects; create builds a new PlayerBullet only when no released one is
 * queued.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.PlayerBullet;

public class ParticlePool extends Pool<PlayerBullet> {
    @Override
    protected PlayerBullet create() {
        return newInstance();
    }

    protected PlayerBullet newInstance() {
        return new PlayerBullet();
    }
}
