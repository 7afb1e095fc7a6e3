/*
 * A player missile that drifts down and sideways for 0.4 s, then climbs fast until it passes y 820
 * and goes back to its own pool. Successive launches drift to opposite sides, because they share
 * the static direction.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.Assets;
import free.yugame.Airskyforce.pool.HitPool;

public class Missile extends PlayerBullet {

    Animation<TextureRegion> animation;
    float stateTime;
    public static HitPool pool2 = new HitPool();
    boolean rising = false;
    /**
     * Flipped before each launch, so starting from 2 the first missile drifts right 2 px per
     * update and the next drifts left.
     */
    public static int direction = 2;

    public void launch(Animation<TextureRegion> anim, Vector2 position) {
        animation = anim;
        this.position = position;
        stateTime = 0;
        rising = false;
        direction *= -1;
        damage = 10;
        Assets.playSound(Assets.rocketSound);
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Drawn 18 by 32 around its middle with a y scale of -1, which flips the frame vertically.
        batch.draw(animation.getKeyFrame(stateTime, true), position.x, position.y,
                9, 16, 18, 32, 1, -1, 0);
    }

    @Override
    public int getWidth() {
        return 18;
    }

    @Override
    public int getHeight() {
        return 32;
    }

    @Override
    public void update() {
        if (rising) {
            position.y += 6.5f;
            if (position.y > 820) {
                remove();
            }
        } else {
            position.y -= 1f;
            position.x -= direction;
            // stateTime is checked before it advances, so the climb starts on the update after 0.4
            // s has passed.
            if (stateTime > 0.4f) {
                rising = true;
            }
        }
        stateTime += Gdx.graphics.getDeltaTime();
    }

    @Override
    public void remove() {
        // Released to pool2 rather than the bullet pool, so the bullet pool hands out only plain
        // bullets.
        pool2.release(this);
        instances.remove(this);
    }
}
