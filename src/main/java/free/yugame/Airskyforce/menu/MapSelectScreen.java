/*
 * Mission selection screen: a swipeable row of four map sprites, a star rating for the selected
 * map and a play button. Drags on the dialog image change selectedMap through MapDragListener.
 * render then moves the row 8 units a frame until the selected sprite reaches its slot near x 65.
 * Maps numbered above GameConfig.rank are drawn with their pressed sprite. The play callback sets
 * startRequested, which render turns into a switch to the upgrade screen.
 */
package free.yugame.Airskyforce.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MapSelectScreen implements Screen {

    AirskyGame game;
    Stage stage;
    PressButton playButton;
    Sprite[] mapSprites;
    Sprite[] mapSpritesPressed;
    TextureRegion[] starRegions;

    /**
     * Added to every sprite's base x; it changes in steps of 8 in render.
     */
    float scrollOffset = 0;
    /**
     * 0 means no scroll, 1 moves the row right toward a lower map, and 2 moves it left toward a
     * higher one.
     */
    byte scrollDirection = 0;
    float scrollTime = 0;
    /**
     * Set by the play callback and consumed at the end of render, so the screen change happens
     * outside the listener.
     */
    boolean startRequested = false;
    int dragStartX;
    int selectedMap = 0;
    boolean scrolling = false;
    /**
     * Star count of the selected map, from 0 to 3.
     */
    int starCount = 0;

    public MapSelectScreen(AirskyGame airSkyForceGame) {
        this.game = airSkyForceGame;
        stage = new Stage(new StretchViewport(480, 800));

        AtlasRegion region = Assets.missionAtlas.findRegion("bg-menu-chonmap");
        Image bgImage = new Image(region);
        bgImage.setPosition(0, 0);
        stage.addActor(bgImage);

        Image logo = new Image(Assets.menuAtlas.findRegion("logo"));
        logo.setSize(320, 200);
        logo.setPosition(70, 580);
        logo.addAction(forever(sequence(fadeOut(2f), fadeIn(2f))));
        stage.addActor(logo);

        // dialog
        Image dialogImg = new Image(Assets.missionAtlas.findRegion("dialog-chonmap"));
        dialogImg.setPosition(0, 140);
        dialogImg.addListener(new MapDragListener(this));
        stage.addActor(dialogImg);

        // play button
        playButton = new PressButton(Assets.menuAtlas.findRegion("nut-batdau"),
                Assets.menuAtlas.findRegion("nut-batdau-prs"));
        playButton.setPosition(110, 30);
        playButton.addListener(new PlayButtonListener(this));
        stage.addActor(playButton);

        // Four maps; the x set here is replaced on the first render frame.
        mapSprites = new Sprite[4];
        for (int i = 0; i < 4; i++) {
            mapSprites[i] = Assets.missionAtlas.createSprite("map-" + (i + 1));
            mapSprites[i].setPosition((i * 352) + 50, 230);
        }

        mapSpritesPressed = new Sprite[4];
        for (int i = 0; i < 4; i++) {
            // Each pressed sprite is positioned at its normal sprite's place just before it is
            // drawn.
            mapSpritesPressed[i] = Assets.missionAtlas.createSprite("map-" + (i + 1) + "-prs");
        }

        starRegions = new TextureRegion[3];
        starRegions[0] = Assets.missionAtlas.findRegion("sao-dong");
        starRegions[1] = Assets.missionAtlas.findRegion("sao-bac");
        starRegions[2] = Assets.missionAtlas.findRegion("sao-vang");

        // The config numbers maps from 1, so map index 0 is map 1.
        try {
            starCount = game.config.getStars(selectedMap + 1);
        } catch (Exception ex) {
            // ignore
        }
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(float delta) {
        // The back key is polled every frame rather than handled as an event; it returns to the
        // main menu screen.
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        	game.setScreen(game.menuScreen);
        }
    	
    	Gdx.gl.glClearColor(0, 1, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());

        // The x tested here was set on the previous frame. The row keeps moving until that x
        // reaches 65, and then scrolling is cleared so the next drag is accepted.
        if (scrollDirection == 1) {
            if (mapSprites[selectedMap].getX() < 65) {
                scrollOffset += 8;
            } else {
                scrolling = false;
            }
        } else if (scrollDirection == 2) {
            // Moving to map 1 from offset 0: map 1 starts at x 365, and the offset falls by 8
            // until that x is at most 65. It stops at offset -304, with map 1 at x 61.
            if (mapSprites[selectedMap].getX() > 65) {
                scrollOffset -= 8;
            } else {
                scrolling = false;
            }
        }

        for (int i = 0; i < 4; i++) {
            // scroll x
            float offsetX = scrollOffset + (i * 300 + 65);
            // scroll y
            float dy = 30 * (float) Math.cos((mapSprites[i].getX() - 60f) * 0.008f);
            if (dy < 0) {
                dy = 0;
            }
            mapSprites[i].setPosition(offsetX, dy + 220);
        }

        stage.draw();

        // The maps and stars are drawn with the stage's batch after the stage has drawn, so they
        // appear above the dialog image.
        Batch sb = stage.getBatch();
        sb.begin();
        // draw the other maps
        for (int i = 0; i < 4; i++) {
            // The selected map is skipped here and drawn last, so it lies over its neighbours.
            if (i == selectedMap) {
                continue;
            }
            // Maps up to GameConfig.rank are unlocked. With rank 2, maps 1 and 2 use their normal
            // sprite, and maps 3 and 4 use the pressed one, placed where the normal sprite sits.
            if (i + 1 <= GameConfig.rank) {
            	mapSprites[i].draw(sb);
            } else {
            	mapSpritesPressed[i].setPosition(mapSprites[i].getX(), mapSprites[i].getY());
            	mapSpritesPressed[i].draw(sb);
            }
        }
        // draw selected map
        if (selectedMap + 1 <= GameConfig.rank) {
        	mapSprites[selectedMap].draw(sb);
        } else {
        	mapSpritesPressed[selectedMap].setPosition(mapSprites[selectedMap].getX(), mapSprites[selectedMap].getY());
        	mapSpritesPressed[selectedMap].draw(sb);
        }
        Assets.titleFont.draw(sb, "Mission " + (selectedMap + 1), 160, 535);
        // draw stars
        for (int i = 0; i < 3; i++) {
            // Three empty stars are drawn first, then starCount filled stars over them;
            // spacing uses the first star's width.
            sb.draw(starRegions[1], starRegions[0].getRegionWidth() * i + 165, 160);
        }
        for (int i = 0; i < starCount; i++) {
            sb.draw(starRegions[2], starRegions[0].getRegionWidth() * i + 165, 160);
        }
        sb.end();


        if (startRequested) {
            game.setScreen(game.upgradeScreen);
            startRequested = false;
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        try {
            // Rank is re-read from the config on every show, so newly unlocked maps appear; on
            // failure the last value stays.
            GameConfig.rank = game.config.getRank();
        } catch (Exception ex) {
            // ignore
        }
    }

}
