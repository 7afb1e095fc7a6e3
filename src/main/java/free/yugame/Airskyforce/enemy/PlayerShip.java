/*
 * The player's plane: it holds position, steering target, health, shield, ammo and the current
 * weapon, while a swappable state object decides what each update does. It starts in an entry
 * state at y -100, and control and death states replace it during play. reset returns it to the
 * start with art picked from GameConfig.maxHealth.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;

public class PlayerShip {
    /**
     * Maximum health equals GameConfig.maxHealth, which also selects the plane art in reset.
     */
    private int health = GameConfig.maxHealth;

    boolean shieldOn = false;
    boolean dead = false;
    int shieldLevel = 2;
    TextureRegion[] frames;
    public Vector2 position;
    public Vector2 center;
    public Vector2 target;
    /**
     * Timers for easing back to level, banking, and missile launches, all advanced by
     * ControlState.
     */
    float moveTimer, turnTimer, missileTimer;
    /**
     * Index into frames: 4 is level flight and banking stays within 0 to 8, so frames needs nine
     * entries.
     */
    int frameIndex = 0;
    PlayScreen game;
    Weapon weapon;
    float shieldTimer = 0;
    public boolean firing = false;
    ShipState state;
    /**
     * Missiles left; each launch uses one.
     */
    int ammo = 0;

    public PlayerShip(PlayScreen game) {
        // Always starts with the first plane's frames, whatever maxHealth is; reset chooses by
        // maxHealth.
        frames = game.plane1Frames;
        // EnterState raises the ship from here until y passes 100.
        position = new Vector2(190, -100);
        center = new Vector2(position.x + (frames[3].getRegionWidth() >> 1),
                position.y + (frames[3].getRegionHeight() >> 1));
        target = new Vector2(240, 100);
        this.game = game;
        frameIndex = 4;
        state = new EnterState(this);
        setWeapon(1);
    }

    public void reset() {
        health = GameConfig.maxHealth;
        state = new EnterState(this);
        position.set(190, -100);
        target.set(240, 100);
        frameIndex = 4;
        dead = false;
        shieldOn = false;
        // Both 1500 and 2000 use the fourth plane, and any other value uses the first.
        switch (GameConfig.maxHealth) {
            case 800:
                frames = game.plane2Frames;
                break;
            case 1000:
                frames = game.plane3Frames;
                break;
            case 1500:
                frames = game.plane4Frames;
                break;
            case 2000:
                frames = game.plane4Frames;
                break;
            default:
                frames = game.plane1Frames;
                break;
        }

    }

    public void setWeapon(int type) {
        // Types other than 1 and 2 leave the current weapon unchanged.
        switch (type) {
            case 1:
                weapon = new SingleGun(this);
                break;
            case 2:
                weapon = new DoubleGun(this);
                break;
        }
    }

    public void draw(SpriteBatch batch) {
        batch.draw(frames[frameIndex], position.x, position.y);
        if (shieldOn) {
            // Uses the frame for the current shield level, so the art changes as ControlState
            // lowers the level.
            batch.draw(PlayScreen.instance.shieldFrames[shieldLevel], position.x - 3,
                    position.y + 60);
        }
    }

    public void bankLeft() {
        frameIndex--;
        if (frameIndex < 0) {
            frameIndex = 0;
        }
    }

    public void addAmmo(int amount) {
        ammo += amount;
    }

    public void drawShadow(SpriteBatch batch) {
        batch.draw(PlayScreen.instance.plane1ShadowRegion, position.x + 20, position.y - 10);
    }

    public void bankRight() {
        frameIndex++;
        if (frameIndex > 8) {
            frameIndex = 8;
        }
    }

    public void addHealth(int health) {
        this.health += health;
        // Health is capped at GameConfig.maxHealth, its starting value.
        if (this.health > GameConfig.maxHealth) {
            this.health = GameConfig.maxHealth;
        }
    }

    public void updateState() {
        state.update();
    }

    public int getWidth() {
        return frames[4].getRegionWidth();
    }

    public int getHeight() {
        return frames[4].getRegionHeight();
    }

    public int getAmmo() {
        return ammo;
    }

    public int getHealth() {
        return health;
    }

    public void activateShield() {
        shieldLevel = 2;
        shieldOn = true;
        shieldTimer = 0;
    }

    public void checkDestroyed() {
        // Fires only once health is below zero, so 0 itself does not trigger it; dead keeps a
        // later call from starting another DeathState.
        if (health < 0 && !dead) {
            state = new DeathState(this);
            health = 0;
            dead = true;
            frameIndex = 4;
        }
    }

    public boolean isDestroyed() {
        return dead;
    }
}
