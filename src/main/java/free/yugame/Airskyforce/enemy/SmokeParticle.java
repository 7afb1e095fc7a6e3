/*
 * One smoke puff. Once active it sinks 2 to 3 units per update, and after 2 s it restarts near its
 * emitter's origin with a new speed and size.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

class SmokeParticle {
    Vector2 position;
    float size;
    final SmokeEmitter emitter;
    boolean active;
    float age, speed;

    public SmokeParticle(SmokeEmitter emitter, Vector2 position) {
        this.emitter = emitter;
        size = 20;
        // Copied so that moving the particle never moves the origin.
        this.position = position.cpy();
        active = false;
        Random random = new Random();
        speed = random.nextFloat();
        size = (random.nextInt(20)) + 10;
    }

    public void update() {
        if (active) {
            age += Gdx.graphics.getDeltaTime();
            if (age > 2) {
                reset(this.emitter.origin);
            }
            position.y -= (speed + 2);
        }
    }

    public void reset(Vector2 origin) {
        age = 0;
        Random random = new Random();
        // Jitter of -5 to 4 on each axis; size becomes 10 to 29.
        this.position.set(origin.x + (random.nextInt(10)) - 5,
                origin.y + (random.nextInt(10)) - 5);
        speed = random.nextFloat();
        size = (random.nextInt(20)) + 10;
    }
}
