/*
 * Actor that shows a level as a digit image. draw picks numberRegions[level] from the owning
 * MainMenuScreen, so level must stay within 0..4, the five entries of that array.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class LevelIcon extends Actor {
    final MainMenuScreen mainMenu;
    public byte level = 0;

    public LevelIcon(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(mainMenu.numberRegions[level], getX(), getY());
    }
}
