/*
 * Builds and runs the upgrade menu screen: a scene2d stage with a background, a logo, a missile
 * purchase image, a continue button, and three rows of level icons with up and down buttons. The
 * constructor reads the stored HP, firepower and achievement levels from game.config and copies
 * their effects into GameConfig. Touch listeners blink the buttons, and their callbacks ask
 * showDialog to offer a purchase. render draws the stage and the coin text and, once
 * ContinueCallback sets startGameRequested, switches to the game screen. The busy and
 * GameConfig.quitPending flags act as touch locks and are reset in show().
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import free.yugame.Airskyforce.callbacks.Action2;

import java.util.Random;

public class MainMenuScreen implements Screen {
    /**
     * Lock for the continue button: ContinueListener sets it, and ContinueCallback and show()
     * clear it.
     */
    boolean busy = false;

    /**
     * Set by ContinueCallback; render checks it after the stage has acted and drawn, so the screen
     * switch happens at the end of a frame.
     */
    boolean startGameRequested = false;
    AirskyGame game;
    Stage stage;
    /**
     * Digit images for levels 0 to 4, indexed by LevelIcon.draw.
     */
    TextureRegion[] numberRegions;
    PressButton continueButton;

    LevelIcon hpLevel, firepowerLevel, achievementLevel;
    PressButton hpUpButton, hpDownButton, firepowerUpButton, firepowerDownButton, achievementUpButton, achievementDownButton;

    public MainMenuScreen(final AirskyGame game) {
        this.game = game;
        // The stage uses a 480 by 800 virtual size with a StretchViewport, so every position set
        // below is in that space.
        stage = new MenuStage2(this, 480, 800, false);
        TextureAtlas upgradeAtlas = Assets.upgradeAtlas;
        numberRegions = new TextureRegion[5];
        for (int i = 0; i < 5; i++) {
            // Regions are looked up by the names 0 through 4. findRegion returns null for a
            // missing name, and that null would then reach LevelIcon.draw.
            numberRegions[i] = upgradeAtlas.findRegion(i + "");
        }

        AtlasRegion menuBackground = Assets.missionAtlas.findRegion("bg-menu-chonmap");
        Image menuBackgroundImage = new Image(menuBackground);
        menuBackgroundImage.setPosition(0, 0);
        stage.addActor(menuBackgroundImage);

        Image logo = new Image(Assets.menuAtlas.findRegion("logo"));
        logo.setPosition(10, 520);
        // Loops forever: a 2-second fade out, then a 2-second fade in, making a 4-second cycle.
        logo.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(2), Actions.fadeIn(2))));
        stage.addActor(logo);
        Image upgrade = new Image(upgradeAtlas.findRegion("bg-nangcap"));
        upgrade.setPosition(20, 150);
        stage.addActor(upgrade);

        continueButton = new PressButton(Assets.aircraftAtlas.findRegion("nut-tieptuc"), Assets.aircraftAtlas.findRegion("nut-tieptuc-prs"));
        continueButton.setPosition(240, 50);
        continueButton.addListener(new ContinueListener(this));
        stage.addActor(continueButton);


        Image missileUp = new Image(upgradeAtlas.findRegion("mua"));
        missileUp.setPosition(275, 168);
        // The origin is at the centre so that MissileListener's scale pulse grows from the middle
        // instead of the lower-left corner.
        missileUp.setOrigin(missileUp.getWidth() / 2f, missileUp.getHeight() / 2f);
        missileUp.addListener(new MissileListener(this, missileUp));
        stage.addActor(missileUp);

        // HpUp callbacks set this icon and call setHpLevel.
        hpLevel = new LevelIcon(this);
        byte hpLevelByte = 0;
        // Any exception leaves the level at 0 and GameConfig.maxHealth unchanged; a stored value
        // outside 1..4 falls to the default max health of 500 yet is still shown as is.
        try {
            hpLevelByte = (byte) game.config.getMissileLevel();
            switch (hpLevelByte) {
                case 1:
                    GameConfig.maxHealth = 800;
                    break;
                case 2:
                    GameConfig.maxHealth = 1000;
                    break;
                case 3:
                    GameConfig.maxHealth = 1500;
                    break;
                case 4:
                    GameConfig.maxHealth = 2000;
                    break;
                default:
                    GameConfig.maxHealth = 500;
                    break;
            }
        } catch (final Exception ex) {
        }

        // This is set after the try, so the icon shows whatever byte was read, or 0 if the read
        // threw.
        hpLevel.setLevel(hpLevelByte);
        hpLevel.setPosition(245, 362);
        stage.addActor(hpLevel);

        firepowerLevel = new LevelIcon(this);
        firepowerLevel.setPosition(245, 302);
        byte firepowerLevelByte = 0;
        // The fire interval falls as the level rises, from 0.4 at level 0 to 0.15 at level 4.
        try {
            // The icon shows the byte as read, so stored values must lie in 0..4 for LevelIcon to
            // draw them.
            firepowerLevelByte = (byte) game.config.getFirepowerLevel();
            switch (firepowerLevelByte) {
                case 1:
                    GameConfig.fireInterval = 0.3f;
                    break;
                case 2:
                    GameConfig.fireInterval = 0.25f;
                    break;
                case 3:
                    GameConfig.fireInterval = 0.2f;
                    break;
                case 4:
                    GameConfig.fireInterval = 0.15f;
                    break;
                default:
                    GameConfig.fireInterval = 0.4f;
                    break;
            }
        } catch (final Exception ex) {
        }
        firepowerLevel.setLevel(firepowerLevelByte);
        stage.addActor(firepowerLevel);

        achievementLevel = new LevelIcon(this);
        byte achievementLevelByte = 0;
        // This switch has no default case, so at level 0 or on an exception
        // GameConfig.scoreMultiplier keeps whatever value it had before.
        try {
            achievementLevelByte = (byte) game.config.getAchievementLevel();
            switch (achievementLevelByte) {
                case 1:
                    GameConfig.scoreMultiplier = 1.5f;
                    break;
                case 2:
                    GameConfig.scoreMultiplier = 2f;
                    break;
                case 3:
                    GameConfig.scoreMultiplier = 2.5f;
                    break;
                case 4:
                    GameConfig.scoreMultiplier = 3f;
                    break;
            }
        } catch (final Exception ex) {
        }
        // Shown as read, like the other two rows.
        achievementLevel.setLevel(achievementLevelByte);
        achievementLevel.setPosition(245, 240);
        stage.addActor(achievementLevel);

        hpUpButton = new PressButton(upgradeAtlas.findRegion("nut-tang"), upgradeAtlas.findRegion("nut-tang-prs"));
        hpUpButton.setPosition(400, 355);
        // Each up button gets its own listener. All three share GameConfig.quitPending, so only
        // one upgrade blink runs at a time.
        hpUpButton.addListener(new HpUpListener(this));
        stage.addActor(hpUpButton);

        hpDownButton = new PressButton(upgradeAtlas.findRegion("nut-giam"), upgradeAtlas.findRegion("nut-giam-prs"));
        hpDownButton.setPosition(200, 355);
        // The down buttons only blink; their callbacks change nothing.
        hpDownButton.addListener(new HpDownListener(this));
        stage.addActor(hpDownButton);

        firepowerUpButton = new PressButton(upgradeAtlas.findRegion("nut-tang"), upgradeAtlas.findRegion("nut-tang-prs"));
        firepowerUpButton.setPosition(400, 295);
        firepowerUpButton.addListener(new FirepowerUpListener(this));
        stage.addActor(firepowerUpButton);
        firepowerDownButton = new PressButton(upgradeAtlas.findRegion("nut-giam"), upgradeAtlas.findRegion("nut-giam-prs"));
        firepowerDownButton.setPosition(200, 295);
        firepowerDownButton.addListener(new FirepowerDownListener(this));
        stage.addActor(firepowerDownButton);

        achievementUpButton = new PressButton(upgradeAtlas.findRegion("nut-tang"), upgradeAtlas.findRegion("nut-tang-prs"));
        achievementUpButton.setPosition(400, 235);
        achievementUpButton.addListener(new AchievementUpListener(this));
        stage.addActor(achievementUpButton);
        achievementDownButton = new PressButton(upgradeAtlas.findRegion("nut-giam"), upgradeAtlas.findRegion("nut-giam-prs"));
        achievementDownButton.setPosition(200, 235);
        achievementDownButton.addListener(new AchievementDownListener(this));
        stage.addActor(achievementDownButton);
    }

    // Picks one of the two purchase dialogs at random
    final void showDialog(final String text, int priceCoins, final Action2 action) {
        // The upgrade callbacks take the coins without a check of their own: a short balance is
        // refused here, whichever dialog the host would show.
        if (GameConfig.coins < priceCoins) {
            game.config.showMessage("You dont have enough coins. Replay another mission to get more coins ^^!");
            return;
        }
        // Both dialogs receive the same text, price and action; the choice is a fresh coin flip on
        // every call.
        if (new Random().nextBoolean())
            game.config.showInfoDialog(text, priceCoins, action);
        else
            game.config.showPriceDialog(text, priceCoins, action);
    }

    @Override
    public void dispose() {
        // This only removes the stage's actors; it does not call stage.dispose().
        stage.clear();
    }

    @Override
    public void hide() {
        // Music stops whenever another screen replaces this one; show() starts it again.
        Assets.menuMusic.stop();
    }

    @Override
    public void pause() {
        // resume() restarts the music through Assets.playMusic.
        Assets.menuMusic.pause();
    }

    @Override
    public void render(float delta) {
        // Clears to opaque green each frame before the stage draws over it.
        Gdx.gl.glClearColor(0, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Acts before drawing, so actions advanced in this frame are shown in the same frame.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        // Text is drawn in a separate begin/end pass on the stage's batch after stage.draw(), so
        // it appears above every actor.
        Batch batch = stage.getBatch();
        batch.begin();
        // The font scale is shared: it is set to 0.8 for the missile label and put back to 1
        // before the coin line, otherwise every later use of titleFont would draw shrunk.
        Assets.titleFont.getData().setScale(.8f);
        Assets.titleFont.draw(batch, "x40 missiles ", 45, 235);
        Assets.titleFont.getData().setScale(1f);
        // Coins are read every frame, so a purchase shows up at once.
        Assets.titleFont.draw(batch, "coins " + GameConfig.coins, 10, 80);
        batch.end();

        // Example: a continue tap sets busy, then ContinueCallback clears it and sets this flag.
        // The next frame starts mission 0 in state BEGIN and switches screens, and the flag is
        // reset so this fires once.
        if (startGameRequested) {
            game.gameScreen.startMission(0);
            game.gameScreen.setState(GameState.BEGIN);
            game.setScreen(game.gameScreen);
            startGameRequested = false;
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {
        Assets.playMusic(Assets.menuMusic);
    }

    @Override
    public void show() {
        // Music starts only if it is not already playing, so returning to the screen does not
        // restart it.
        if (!Assets.menuMusic.isPlaying()) {
            Assets.playMusic(Assets.menuMusic);
        }
        // Routes input to this stage; without this line the buttons receive no touches.
        Gdx.input.setInputProcessor(stage);
        // Resets both locks, so an upgrade or continue left pending when the screen was left does
        // not block touches on return.
        GameConfig.quitPending = false;
        busy = false;
    }
}
