/*
 * An aircraft drawn at an offset from an origin vector, showing a damage frame picked from its
 * health and a brief hit-flash frame. update rewrites its position inside the vector the smoke
 * emitter holds, so the smoke follows it. Health of 1 or less turns the smoke on.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

public class Aircraft {

    TextureRegion[] frames;
    Vector2 position;
    Vector2 offset;
    Vector2 origin;
    int frameIndex = 0;
    int previousFrame = 0;
    boolean flashing = false;
    float stateTime;
    SmokeEmitter smoke;
    int health = 20;

    public Aircraft(TextureRegion[] frames, Vector2 origin, Vector2 offset) {
        this.frames = frames;
        this.origin = origin;
        this.offset = offset;
        // The copy keeps add from changing origin; this vector is the one the smoke emitter is
        // given.
        this.position = origin.cpy().add(offset);
        smoke = new SmokeEmitter(PlayScreen.instance.smokeRegion, position);
    }

    public void startHitFlash() {
        // Frame 3, shown at health 1 or less, is not replaced by flash frame 4.
        if (frameIndex == 3) {
            return;
        }
        previousFrame = frameIndex;
        frameIndex = 4;
        flashing = true;
        stateTime = 0;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(frames[frameIndex], position.x, position.y);
        smoke.draw(batch);
    }

    public void onHit() {
    }

    public void update() {
        position.set(origin.x + offset.x, origin.y + offset.y);
        if (flashing) {
            // The check comes before time is added, so frame 4 stays until the first update after
            // 0.1 s has built up.
            if (stateTime > 0.1f) {
                flashing = false;
                frameIndex = previousFrame;
            }
            stateTime += Gdx.graphics.getDeltaTime();
        }
        smoke.update();
    }

    public void updateFrame() {
        // Example: health 12 gives frame 1, 5 gives frame 2, and 1 gives frame 3 and starts the
        // smoke.
        if (health > 15) {
            frameIndex = 0;
        } else if (health > 8) {
            frameIndex = 1;
        } else if (health > 1) {
            frameIndex = 2;
        } else {
            frameIndex = 3;
            smoke.setEmitting(true);
        }
    }

    public int getWidth() {
        return frames[0].getRegionWidth();
    }

    public int getHeight() {
        return frames[0].getRegionHeight();
    }

    public Vector2 getPosition() {
        // Returns a fresh vector each call, so callers can change it without moving the aircraft.
        return origin.cpy().add(offset);
    }

    public void reset() {
        health = 20;
        smoke.setEmitting(false);
        updateFrame();
    }

    public boolean isSmoking() {
        return smoke.emitting;
    }
}
