package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.EnemyPlane2;

/**
 * Pool creating EnemyPlane2 instances despite its name.
 */
public class SparkPool extends Pool {
    @Override
    protected Object create() {
        return newInstance();
    }

    protected EnemyPlane2 newInstance() {
        return new EnemyPlane2();
    }
}
