/*
 * Pool of FloatingText popups; a new FloatingText is built only when none has been released back.
 */
package free.yugame.Airskyforce.pool;

import free.yugame.Airskyforce.enemy.FloatingText;

public class TextPopupPool extends Pool<FloatingText> {

    @Override
    protected FloatingText create() {
        return newInstance();
    }

    protected FloatingText newInstance() {
        return new FloatingText();
    }
}
