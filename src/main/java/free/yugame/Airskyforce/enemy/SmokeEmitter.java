/*
 * A fixed set of 20 smoke particles emitted from a shared origin vector. While emitting, one more
 * particle becomes active about every 0.1 s until all 20 are running. After that each particle
 * recycles itself when it ages out, and drawn particles fade with age.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class SmokeEmitter {
    SmokeParticle[] particles;
    final int particleCount = 20;
    float timer;
    boolean emitting = false;
    Vector2 origin;
    int nextIndex = 0;
    TextureRegion texture;


    public SmokeEmitter(TextureRegion region, Vector2 origin) {
        this.texture = region;
        this.origin = origin;
        particles = new SmokeParticle[particleCount];
        for (int i = 0; i < particleCount; i++) {
            particles[i] = new SmokeParticle(this, origin);
        }
    }

    public void update() {
        // nextIndex never goes back, so after about 2 s all particles are active, and later on/off
        // switches only hide or show them.
        if (this.nextIndex < particleCount && emitting) {
            timer += Gdx.graphics.getDeltaTime();
            if (timer > 0.1f) {
                particles[nextIndex].active = true;
                particles[nextIndex].reset(origin);
                timer = 0;
                this.nextIndex++;
            }
        }
        for (int i = 0; i < particleCount; i++) {
            particles[i].update();
        }
    }

    public void draw(SpriteBatch batch) {
        if (emitting) {
            for (int i = 0; i < particleCount; i++) {
                // Alpha falls from 1 at age 0 to 0.5 at age 1 and to 0 at age 2, when the particle
                // resets.
                batch.setColor(1, 1, 1, 1 - (particles[i].age / 2));
                batch.draw(texture, particles[i].position.x + 10,
                        particles[i].position.y, particles[i].size, particles[i].size);
                batch.setColor(1, 1, 1, 1);
            }
        }
    }

    public void setEmitting(boolean emitting) {
        this.emitting = emitting;
    }

}
