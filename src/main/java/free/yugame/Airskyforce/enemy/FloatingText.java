/*
 * Short-lived text popups kept in a static list and recycled through a pool. Each show call resets
 * timing and picks a painter. update grows the scale from 1 to 1.5 with a sine ease over the
 * duration, then recycles the popup. The integer overload also adds its value to the score.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.pool.TextPopupPool;

import java.util.ArrayList;

public class FloatingText {
    Vector2 position;
    float scale = 1, time = 0, duration = 0.5f;
    String text = "";
    TextPainter renderer;

    /**
     * A raw list whose entries are cast back to FloatingText when read; recycle removes entries.
     */
    public static ArrayList instances = new ArrayList();
    public static TextPopupPool pool = new TextPopupPool();

    public static void updateAll() {
        // Uses an index loop because update may remove the current entry through recycle, which
        // would make a for-each iterator throw.
        for (int i = 0; i < instances.size(); i++) {
            FloatingText text = (FloatingText) instances.get(i);
            text.update();
        }
    }

    public static void drawAll(SpriteBatch batch) {
        for (Object instance : instances) {
            FloatingText text = (FloatingText) instance;
            text.draw(batch);
        }
    }

    public void show(Vector2 position, int text) {
        this.position = position;
        time = 0;
        scale = 1;
        // The value is scaled by GameConfig.scoreMultiplier before display and before adding to the
        // score, so both agree.
        text = (int) (text * GameConfig.scoreMultiplier);
        // Example: 10 with a multiplier of 2 shows -20.
        this.text = "-" + text;
        GameConfig.score += text;
        duration = 0.5f;
        renderer = new TextPainter(this);
    }

    public void show(Vector2 position, String text) {
        this.position = position;
        time = 0;
        scale = 1;
        this.text = text;
        duration = 0.5f;
        renderer = new TextPainter(this);
    }

    public void show(Vector2 position, String text, float duration) {
        this.position = position;
        time = 0;
        scale = 1;
        this.text = text;
        this.duration = duration;
        renderer = new BlinkingTextPainter(this);
    }

    public void update() {
        time += Gdx.graphics.getDeltaTime();
        // After recycling, time is 0, so the scale computed below goes back to 1.
        if (time > duration) {
            time = 0;
            recycle();
        }
        // At half the duration the scale is about 1.35.
        scale = Interpolation.sineOut.apply(time / duration, 1, 1.5f);
    }

    public void draw(SpriteBatch batch) {
        renderer.draw(batch);
    }

    public void recycle() {
        pool.release(this);
        instances.remove(this);
    }

}
