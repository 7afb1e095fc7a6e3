package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;

import free.yugame.Airskyforce.menu.GameConfig;

/**
 * Fires two bullets per shot, at x offsets 0 and 75, and reverts to SingleGun after 20 seconds.
 */
class DoubleGun extends Weapon {
    final PlayerShip ship3;
    float fireTimer = 0, upgradeTimer = 0;

    DoubleGun(PlayerShip ship) {
        super(ship);
        this.ship3 = ship;
    }

    @Override
    public void update() {
        upgradeTimer += Gdx.graphics.getDeltaTime();
        if (upgradeTimer > 20) {
            // The replacement takes effect next frame; this update still fires normally.
            ship3.weapon = new SingleGun(ship3);
        }
        fireTimer += Gdx.graphics.getDeltaTime();
        if (fireTimer > GameConfig.speed) {
            PlayerBullet bullet;
            bullet = (PlayerBullet) PlayerBullet.pool.obtain();
            PlayerBullet.instances.add(bullet);
            bullet.init(ship3.game.bulletRegion, ship3.position.cpy().add(0,
                    60));
            bullet = (PlayerBullet) PlayerBullet.pool.obtain();
            PlayerBullet.instances.add(bullet);
            bullet.init(ship3.game.bulletRegion, ship3.position.cpy().add(75,
                    60));
            fireTimer = 0;
        }
        super.update();
    }

}
