/*
 * Spawns, moves, draws and applies pickup items. A static spawner adds up frame time and, every 40
 * seconds, starts a warning marker at a random x; as the marker advances it drops one pooled
 * powerup of a random type, then deactivates. Live powerups share the static instances list,
 * bounce inside the play area, expire after four seconds and, on overlapping the player, apply
 * their effect and go back to the pool. The static updateAll, applyAll, drawWarning and drawAll
 * methods act on every instance at once, and reset clears the spawner and all live items.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.Assets;
import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.PowerupPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class Powerup {
    public static PowerupPool pool = new PowerupPool();
    /**
     * Raw list of live powerups; recycle removes entries from it, so loops that may recycle run
     * backwards or stop after the first hit.
     */
    public static ArrayList instances = new ArrayList();
    /**
     * Position of the incoming-item marker; the dropped powerup starts at a copy of it.
     */
    public static Vector2 spawnPosition = new Vector2(100, -100);
    public static float spawnTimer = 0;
    /**
     * True while the marker is moving; spawned records whether the current pass has already
     * dropped its powerup.
     */
    private static boolean active = false;
    private static boolean spawned = false;
    /**
     * Type codes 0 to 4 also index PlayScreen.instance.itemRegions, matching the nextInt(5) roll
     * in updateAll.
     */
    final byte typeHealth = 0;
    final byte typeShield = 1;
    final byte typeCoins = 2;
    final byte typeDoubleBullet = 3;
    final byte typeMissile = 4;
    private TextureRegion region;
    private byte type;
    private Vector2 position;
    private Vector2 velocity;
    private float age;

    public static void reset() {
        // reset spawner
        spawnTimer = 0;
        active = false;
        spawned = false;
        spawnPosition.set(100, -100);

        // reset active powerups
        for (int i = instances.size() - 1; i >= 0; i--) {
            ((Powerup) instances.get(i)).recycle();
        }
        // Empties the list of anything recycle did not remove.
        instances.removeAll(instances);
    }

    public static void drawAll(SpriteBatch batch) {
        if (active) {
            batch.draw(PlayScreen.instance.item8Region, spawnPosition.x, spawnPosition.y);
        }

        final Iterator<Powerup> iterator = instances.iterator();
        while (iterator.hasNext()) {
            final Powerup powerup = iterator.next();
            powerup.draw(batch);
        }
    }

    public static void applyAll(PlayerShip player) {
        for (int i = 0; i < instances.size(); i++) {
            // Stops at the first collision: applyEffect recycles that powerup, shifting the list
            // under the index, so at most one pickup applies per call.
            if (((Powerup) instances.get(i)).applyEffect(player)) {
                break;
            }
        }
    }

    /**
     * Schedules a new powerup.
     */
    public static void updateSpawner() {
        spawnTimer += Gdx.graphics.getDeltaTime();

        // After more than 40 seconds of accumulated frame time, restarts the marker at a random x
        // from 40 to 339 with y at -100 and resets the timer.
        if (spawnTimer > 40) {
            spawnPosition.set(new Random().nextInt(300) + 40, -100);
            active = true;
            spawned = false;
            spawnTimer = 0;
        }
    }

    public static void drawWarning(SpriteBatch batch) {
        // draw spawn warning
        if (active) {
            // The shadow sits 20 px right of and 20 px below the marker.
            batch.draw(PlayScreen.instance.itemShadowRegion, spawnPosition.x + 20, spawnPosition.y - 20);
        }
    }

    /**
     * Updates every object.
     */
    public static void updateAll() {
        updateSpawner();
        if (active) {

            // From -100 at 4 per update, y first exceeds 200 after 76 updates, when the powerup
            // drops, and exceeds 820 after 231, when the marker stops.
            spawnPosition.y += 4;

            // spawn
            if (!spawned && spawnPosition.y > 200) {
                final Powerup powerup = pool.obtain();
                final byte type = (byte) new Random().nextInt(5);
                powerup.init(PlayScreen.instance.itemRegions[type], type, spawnPosition.cpy());
                instances.add(powerup);
                spawned = true;
            }

            // hide warning
            if (spawnPosition.y > 800 + 20) {
                active = false;
                spawned = false;
            }
        }


        // Backwards because update can recycle the current powerup, removing it from the list.
        for (int i = instances.size() - 1; i >= 0; i--) {
            ((Powerup) instances.get(i)).update();
        }
    }

    public void init(TextureRegion region, byte type, Vector2 position) {
        this.region = region;
        this.type = type;
        this.position = position;
        this.age = 0;
        Random random = new Random();
        // Each component lies in [-2, 2), so items drift slowly in a random direction.
        this.velocity = new Vector2(random.nextFloat() * 4 - 2, random.nextFloat() * 4 - 2);
    }

    /**
     * @return true == player hit, false == no collision
     */
    public boolean applyEffect(PlayerShip player) {
        // Axis-aligned box test with strict comparisons, so boxes that only touch count as a hit;
        // an item at x = 100 collides with a player spanning x 40 to 100 when y ranges overlap.
        final boolean collided = !(position.x > player.position.x + player.getWidth()
                || position.x + getWidth() < player.position.x
                || position.y > player.position.y + player.getHeight()
                || position.y + getHeight() < player.position.y);

        if (collided) {

            FloatingText text = null;

            switch (type) {
                case typeHealth:
                    player.addHealth(200);

                    text = FloatingText.pool.obtain();
                    text.show(player.position.cpy().add(0, 30), "-200 HP");
                    FloatingText.instances.add(text);

                    Assets.playSound(Assets.bonusHealthSound);
                    break;
                case typeShield:
                    player.activateShield();

                    text = FloatingText.pool.obtain();
                    text.show(player.position.cpy().add(0, 30), "Shield");
                    FloatingText.instances.add(text);
                    break;
                case typeCoins:
                    // Adds 0 to 3 hundreds to 800, giving 800, 900, 1000 or 1100 coins.
                    int delta = new Random().nextInt(4) * 100 + 800;

                    text = FloatingText.pool.obtain();
                    text.show(player.position.cpy().add(0, 30), "-" + delta + " coins");
                    FloatingText.instances.add(text);

                    GameConfig.coins += delta;

                    break;
                case typeDoubleBullet:
                    player.setWeapon(2);

                    text = FloatingText.pool.obtain();
                    text.show(player.position.cpy().add(0, 30), "double bullet");
                    FloatingText.instances.add(text);

                    Assets.playSound(Assets.bonusGunSound);
                    break;
                case typeMissile:
                    player.addAmmo(20);

                    text = FloatingText.pool.obtain();
                    text.show(player.position.cpy().add(0, 30), "-20 Missile");
                    FloatingText.instances.add(text);

                    Assets.playSound(Assets.bonusRocketSound);
                    break;
                default:
                    break;
            }



            // Once its effect is applied the item goes back to the pool and leaves instances.
            recycle();
        }

        return collided;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(region, position.x, position.y);
    }

    public void update() {
        age += Gdx.graphics.getDeltaTime();
        // Expires after more than four seconds of frame time.
        if (age > 4) {
            this.recycle();
        }
        position.add(velocity);

        // bounce off the world edges
        if (position.x < 0 || position.x > 440) {
            velocity.x = -velocity.x;
        }

        if (position.y < 0 || position.y > 800) {
            velocity.y = -velocity.y;
        }
    }

    public void recycle() {
        pool.release(this);
        instances.remove(this);
    }

    public int getWidth() {
        return region.getRegionWidth();
    }

    public int getHeight() {
        return region.getRegionHeight();
    }
}
