/*
 * Draws a floating text like its parent painter, but switches the shared title font between red
 * and white about every 0.1 s, then restores white.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import free.yugame.Airskyforce.menu.Assets;

class BlinkingTextPainter extends TextPainter {
    float blinkTimer = 0;
    boolean red = false;

    BlinkingTextPainter(FloatingText owner) {
        super(owner);
    }

    @Override
    public void draw(SpriteBatch batch) {
        // The timer advances only when draw is called, so the blink rate follows how often it is
        // drawn.
        blinkTimer += Gdx.graphics.getDeltaTime();
        if (blinkTimer > 0.1f) {
            blinkTimer = 0;
            red = !red;
        }
        if (red) {
            Assets.titleFont.setColor(1, 0, 0, 1);
        } else {
            Assets.titleFont.setColor(1, 1, 1, 1);
        }
        super.draw(batch);
        Assets.titleFont.setColor(1, 1, 1, 1);

    }
}
