/*
 * Runs the ship's death sequence. For three seconds it scatters explosions over the ship's bounds,
 * then spawns none, and once four seconds have passed it calls the screen's loss handler.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;

import java.util.Random;

import free.yugame.Airskyforce.menu.PlayScreen;

class DeathState extends ShipState {
    float elapsed = 0;
    float explosionTimer = 0;

    public DeathState(PlayerShip playerShip) {
        super(playerShip);
        elapsed = 0;
    }

    // After a fixed time from the start, finish the game as a loss
    // Periodically add explosions around the ship
    @Override
    void update() {
        elapsed += Gdx.graphics.getDeltaTime();
        explosionTimer += Gdx.graphics.getDeltaTime();
        if (elapsed > 4) {
            PlayScreen.instance.onLose();
        } else {
            // About every 0.1 s an explosion appears at a random point within the ship's width and
            // height, measured from its corner.
            if (elapsed < 3 && explosionTimer > 0.1f) {
                Explosion explosion = Explosion.pool.obtain();
                Random random = new Random();
                explosion.init(PlayScreen.instance.explosionAnim,
                        ship.position.cpy().add(random.nextInt(ship.getWidth()),
                                random.nextInt(ship.getHeight())));
                Explosion.instances.add(explosion);
                explosionTimer = 0;
            }
        }
    }

}
