/*
 * Rank screen on a 480 by 800 stretched stage. The constructor loads the rank atlas, lays out the
 * background, frame, done button and eight badge images, and may unlock badges 6, 7 and 8 from
 * stored values. render draws the stage and then eight rank titles, each at full alpha or 30%
 * depending on isUnlocked. When the leaving flag is set, render frees the atlas and returns to the
 * main menu.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class RankScreen implements Screen {
	AirskyGame game;
	Stage stage;
	TextureAtlas atlas;
	PressButton button;
	/**
	 * Static, so it is shared by every RankScreen; BackListener ignores touches while it is true.
	 */
	static boolean busy = false;
	/**
	 * When true, the next render unloads the atlas and switches to the menu screen.
	 */
	boolean leaving = false;

	public RankScreen(final AirskyGame game) {
		this.game = game;
		stage = new Stage(new StretchViewport(480, 800));

		Assets.manager.load("data/packAppelation.pack", TextureAtlas.class);
		// finishLoading blocks until the atlas is loaded, so the get on the next line finds it
		// ready.
		Assets.manager.finishLoading();
		atlas = Assets.manager.get("data/packAppelation.pack");

		TextureAtlas.AtlasRegion bgRegion = Assets.menuAtlas
				.findRegion("bg-menu");
		Image background = new Image(bgRegion);
		background.setPosition(0, 0);
		stage.addActor(background);

		Image khungdanhhieu = new Image(atlas.findRegion("khung-danhhieu"));
		khungdanhhieu.setPosition(10, 50);
		stage.addActor(khungdanhhieu);

		button = new PressButton(atlas.findRegion("nut-xong"),
				atlas.findRegion("nut-xong-prs"));

		button.setPosition(120, 10);
		button.addListener(new BackListener(this));
		stage.addActor(button);
		// Any storage exception is swallowed: the unlocks after the failing call are skipped, but
		// the screen is still built.
		try {
			// Each level is cast to byte, so only its low eight bits are compared with 4.
			byte hpLevel = (byte) game.config.getMissileLevel();
			byte firepowerLevel = (byte) game.config.getFirepowerLevel();
			byte achievementLevel = (byte) game.config.getAchievementLevel();
			boolean allMaxed = false;
			// Badge 6 needs all three levels at exactly 4; allMaxed keeps this result for badge 8.
			if (hpLevel == 4 && firepowerLevel == 4 && achievementLevel == 4) {
				allMaxed = true;
				game.config.unlockStar(6);
			}
		
				// Badges 7 and 8 depend on this threshold; badge 8 also needs rank of at least 4
				// and the earlier all-fours check.
				if (game.config.getUnlockedCount() >= 60000) {
					game.config.unlockStar(7);
					if (GameConfig.rank >= 4) {
						if (allMaxed) {
							game.config.unlockStar(8);
					}
				}
			}
		} catch (Exception ex) {
			
		}

		// Banners stack downward from y 760. Each one lowers bottomY by its own height plus a 10
		// gap before it is placed, so a 70-high first banner sits at 680.
		int bottomY = 760;
		for (int i = 0; i < 8; i++) {
			// Regions are looked up by the names 1 to 8, the same numbers passed to isUnlocked.
			Image banner = new Image(atlas.findRegion("" + (i + 1)));
			bottomY -= (banner.getHeight() + 10);
			// Shifting the width right by one halves it, which centres the banner on x 70; a
			// 100-wide banner goes to x 20.
			banner.setPosition(70 - ((int) banner.getWidth() >> 1), bottomY);
			try {
				// The banner is dimmed first, so it stays at 30% alpha when the badge is locked or
				// the lookup throws.
				banner.setColor(1, 1, 1, 0.3f);
				if (game.config.isUnlocked(i + 1))
					banner.setColor(1, 1, 1, 1f);
			} catch (Exception ex) {

			}
			stage.addActor(banner);

		}
	}

	/**
	 * Clears to green, advances and draws the stage, then draws the titles with the stage's batch
	 * so they appear above the banners.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 1, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		Batch batch = stage.getBatch();
		// stage.draw has already ended its batch, so it must be begun again before the text is
		// drawn.
		batch.begin();
		try {
			if (game.config.isUnlocked(1)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			// Title heights are fixed numbers, not taken from the banner layout, so changing
			// banner sizes won't move the titles.
			Assets.titleFont.draw(batch, "First Victory", 140, 755);

			if (game.config.isUnlocked(2)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "Second Lieutenant", 140, 675);

			if (game.config.isUnlocked(3)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "First Lieutenant", 140, 595);

			if (game.config.isUnlocked(4)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "Captain", 140, 520);

			if (game.config.isUnlocked(5)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "Lieutenant Colonel", 140, 445);

			if (game.config.isUnlocked(6)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "Colonel", 140, 365);

			if (game.config.isUnlocked(7)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "Major-General", 140, 285);

			if (game.config.isUnlocked(8)) {
				Assets.titleFont.setColor(1, 1, 1, 1f);
			} else {
				Assets.titleFont.setColor(1, 1, 1, 0.3f);
			}
			Assets.titleFont.draw(batch, "General", 140, 195);
			// Reset to opaque so later users of the shared font don't inherit a dimmed colour.
			Assets.titleFont.setColor(1, 1, 1, 1f);
		} catch (Exception ex) {

		}
		batch.end();

		// The switch happens after batch.end. setScreen calls hide, which clears and disposes this
		// stage.
		if (leaving) {
			atlas.dispose();
			Assets.manager.unload("data/packAppelation.pack");
			game.setScreen(game.menuScreen);
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Gives input to this stage each time the screen is shown, so the done button receives
		// touches.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
		// The stage is disposed here, so this instance can't be shown again once it is hidden.
		stage.clear();
		stage.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
