/*
 * A twin gun that fires two bullets 75 px apart every GameConfig.fireInterval. After 20 s it
 * replaces itself on the ship with a single gun.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;

import free.yugame.Airskyforce.menu.GameConfig;

class DoubleGun extends Weapon {
    float fireTimer = 0, upgradeTimer = 0;

    DoubleGun(PlayerShip ship) {
        super(ship);
    }

    @Override
    public void update() {
        upgradeTimer += Gdx.graphics.getDeltaTime();
        if (upgradeTimer > 20) {
            // This call still finishes and may fire once more; the ship uses the new gun from its
            // next update.
            ship.weapon = new SingleGun(ship);
        }
        fireTimer += Gdx.graphics.getDeltaTime();
        if (fireTimer > GameConfig.fireInterval) {
            PlayerBullet bullet = PlayerBullet.pool.obtain();
            PlayerBullet.instances.add(bullet);
            bullet.init(ship.game.bulletRegion, ship.position.cpy().add(0,
                    60));
            bullet = PlayerBullet.pool.obtain();
            PlayerBullet.instances.add(bullet);
            bullet.init(ship.game.bulletRegion, ship.position.cpy().add(75,
                    60));
            fireTimer = 0;
        }
        super.update();
    }

}
