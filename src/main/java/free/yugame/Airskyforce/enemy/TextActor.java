/*
 * A scene2d actor that draws its text at the actor's position, faded by the product of the actor's
 * alpha and the parent's alpha.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

// Actor that draws a single line of text with a bitmap font
public class TextActor extends Actor {
    BitmapFont font;
    String text;

    public TextActor(BitmapFont bitmapFont) {
        this.font = bitmapFont;
        text = "";
        setScale(1);
    }

    public void setText(String value) {
        this.text = value;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Color is reset to opaque white afterward, so the fade does not carry over to the font's
        // next use.
        font.setColor(1, 1, 1, getColor().a * parentAlpha);
        font.draw(batch, text, getX(), getY());
        font.setColor(1, 1, 1, 1);
    }
}
