/*
 * Pool of EnemyPlane2 objects; a new EnemyPlane2 is built only when nothing released is waiting.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.EnemyPlane2;

public class SparkPool extends Pool<EnemyPlane2> {
    @Override
    protected EnemyPlane2 create() {
        return newInstance();
    }

    protected EnemyPlane2 newInstance() {
        return new EnemyPlane2();
    }
}
