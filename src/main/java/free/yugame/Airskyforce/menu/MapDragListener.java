/*
 * Turns horizontal drags on the map-select dialog into one-step changes of the owner's selected
 * map, and refreshes the star count when the finger lifts. It writes the owner's fields directly.
 * MapSelectScreen's render animates the scroll and clears scrolling when the selected sprite
 * reaches its slot, which allows the next step.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MapDragListener extends InputListener {

    final MapSelectScreen owner;

    MapDragListener(MapSelectScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, so the drag and up events reach this listener.
        owner.dragStartX = (int) x;
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        // Allows at most one step per scroll; further drags are ignored until render sets
        // scrolling back to false.
        if (!owner.scrolling) {
            int dx = (int) (x - owner.dragStartX);
            // A move of more than 5 units since the last sample counts as a swipe. For example, a
            // touch at 100 dragged to 108 gives dx 8, a step to the previous map.
            if (dx > 5) {
                // scroll left
                owner.scrollDirection = 1;
                owner.selectedMap--;
                // The index is clamped to 0..3 for the four maps.
                if (owner.selectedMap < 0) {
                    owner.selectedMap = 0;
                }
                owner.scrolling = true;
            } else if (dx < -5) {
                // scroll right
                owner.scrollDirection = 2;
                owner.selectedMap++;
                if (owner.selectedMap > 3) {
                    owner.selectedMap = 3;
                }
                owner.scrolling = true;
            } else {
                owner.scrollDirection = 0;
            }
            owner.dragStartX = (int) x;
        }
        super.touchDragged(event, x, y, pointer);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        Assets.playSound(Assets.clickSound);
        try {
            // The config numbers maps from 1, hence the +1. If the call fails, the previous star
            // count stays.
            owner.starCount = owner.game.config.getStars(owner.selectedMap + 1);
        } catch (Exception ex) {
            // ignore
        }
        super.touchUp(event, x, y, pointer, button);
    }
}
