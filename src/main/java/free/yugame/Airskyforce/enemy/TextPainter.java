/*
 * Draws a FloatingText's text with the shared title font at the owner's scale, then resets the
 * scale.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import free.yugame.Airskyforce.menu.Assets;

class TextPainter {
    final FloatingText owner;

    TextPainter(FloatingText owner) {
        this.owner = owner;
    }

    public void draw(SpriteBatch batch) {
        Assets.titleFont.getData().setScale(owner.scale, owner.scale);
        // Shifts left 7 units per character times the scale: -20 at scale 1.5 starts 31.5 left of
        // the position.
        Assets.titleFont.draw(batch, owner.text, owner.position.x - owner.text.length() * 7 * owner.scale,
                owner.position.y - 20 * owner.scale);
        Assets.titleFont.getData().setScale(1, 1);
    }
}
