/*
 * Plays the menus as a player would, through GameHarness: taps at 480x800 game coordinates with y
 * up, back key events, and until-waits, because many screen changes arrive through posted
 * runnables or other threads. Dialogs are answered yes unless answerYes is cleared, and the
 * harness records each question and message so their texts can be checked. Each test builds a
 * harness on new, empty preferences; only the restart test reuses the first harness's folder, so
 * stored values carry over.
 */
package free.yugame.Airskyforce.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/** The jobs a player does in the menus, each through the game as AirskyGame joins it. */
public class MenuJobsTest {

	@Test
	public void startLoadsTheAssetsAndSlidesTheMenuButtonsIn() throws Exception {
		GameHarness h = new GameHarness();
		// After start the menu stage takes input, both buttons have slid in to x 110, and empty
		// preferences give 3000 coins.
		assertSame(h.game.menuScreen.menuStage, h.input.processor);
		assertEquals(110, h.game.menuScreen.playButton.getX(), 0.01f);
		assertEquals(110, h.game.menuScreen.exitButton.getX(), 0.01f);
		assertEquals(3000, GameConfig.coins);
	}

	@Test
	public void missionPickerRefusesALockedMissionAndOpensTheUpgradeScreenForAnUnlockedOne() throws Exception {
		GameHarness h = new GameHarness();
		MapSelectScreen picker = h.openMissionPicker();

		// Dragging left from 300 to 100 at y 400 selects mission index 1; a tap at 200,50 is the
		// picker's Play, which only shows the locked message and keeps the picker on screen.
		h.drag(300, 100, 400);
		assertEquals(1, picker.selectedMap);
		h.tap(200, 50);
		h.until(() -> h.messages.contains("This mission is locked"));
		assertSame(picker, h.game.getScreen());

		// The picker must stop scrolling before the drag back to mission 0 is taken.
		h.until(() -> !picker.scrolling);
		h.drag(100, 300, 400);
		assertEquals(0, picker.selectedMap);
		h.tap(200, 50);
		h.until(() -> h.game.getScreen() == h.game.upgradeScreen);
		assertEquals(1, GameConfig.stage);
	}

	@Test
	public void upgradeYesTakesTheCoinsStoresTheLevelAndARebuiltScreenDerivesTheStat() throws Exception {
		GameHarness h = new GameHarness();
		MainMenuScreen upgrades = h.openUpgradeScreen();
		// 410,365 is the HP plus button. Answered yes, it takes 1000 of the 3000 coins, leaving
		// 2000, and stores level 1 under "hpLevel", which getMissileLevel reads.
		h.tap(410, 365);
		h.until(() -> upgrades.hpLevel.level == 1);
		assertEquals("Upgrade HP to next level by 1000 coins\nPrice: 1000 coins", h.questions.get(0));
		assertEquals(2000, GameConfig.coins);
		assertEquals(2000, h.storage.getScore());
		assertEquals(1, h.storage.getMissileLevel());

		// The plus button answers again; the next level's 2200 coins are more than the 2000 left.
		h.tap(410, 365);
		// The second tap asks nothing: level 2 costs 2200, more than the 2000 left, so only the
		// message comes and the coins stay.
		h.until(() -> h.messages.size() == 1);
		assertTrue(h.messages.get(0).startsWith("You dont have enough coins"));
		assertEquals(1, h.questions.size());
		assertEquals(2000, GameConfig.coins);

		// maxHealth is set to 400 so the rebuilt screen must derive it from the stored level:
		// level 1 gives 800.
		GameConfig.maxHealth = 400;
		assertEquals(1, new MainMenuScreen(h.game).hpLevel.level);
		assertEquals(800, GameConfig.maxHealth);
	}

	@Test
	public void missileOfferEquipsFortyMissilesOrAnswersNotEnough() throws Exception {
		GameHarness h = new GameHarness();
		h.openUpgradeScreen();
		// 300,180 is the missile offer; 3000 falling to 2200 means it costs 800 and equips 40
		// missiles.
		h.tap(300, 180);
		h.until(() -> h.messages.contains("you have 40 missiles equipped"));
		assertEquals(2200, h.storage.getScore());
		assertEquals(40, h.game.gameScreen.player.getAmmo());

		// 700 coins are below the 800 needed, so the message comes and ammo and coins stay as they
		// were.
		GameConfig.coins = 700;
		h.tap(300, 180);
		h.until(() -> h.messages.size() == 2);
		assertTrue(h.messages.get(1).startsWith("You have not enought coins"));
		assertEquals(40, h.game.gameScreen.player.getAmmo());
		assertEquals(700, GameConfig.coins);
	}

	@Test
	public void rankScreenLightsTheUnlockedBadgesAndItsButtonReturns() throws Exception {
		GameHarness h = new GameHarness();
		// Badges 1 and 3 are unlocked in storage before the tap at 200,300 opens the rank screen.
		h.storage.unlockStar(1);
		h.storage.unlockStar(3);
		h.tap(200, 300);
		h.until(() -> h.game.getScreen() instanceof RankScreen);
		RankScreen rank = (RankScreen) h.game.getScreen();
		Array<Actor> actors = rank.stage.getActors();
		for (int badge = 1; badge <= 8; badge++) {
			// The last eight actors are badges 1 to 8, in order: size-9+badge puts badge 1 at
			// size-8 and badge 8 at size-1. An unlocked badge has alpha 1, a locked one 0.3.
			float alpha = actors.get(actors.size - 9 + badge).getColor().a;
			assertEquals("badge " + badge, badge == 1 || badge == 3 ? 1f : 0.3f, alpha, 0.001f);
		}
		// 130,20 is the rank screen's button back to the menu.
		h.tap(130, 20);
		h.until(() -> h.game.getScreen() == h.game.menuScreen);
	}

	@Test
	public void settingsBoxesStoreTheirStateAndButtonFourClearsProgress() throws Exception {
		GameHarness h = new GameHarness();
		// Values other than the defaults are set so that clearing can be seen.
		h.storage.setCoins(5);
		h.storage.saveRank((byte) 3);
		// 200,210 opens the settings dialog, which then takes input in place of the menu.
		h.tap(200, 210);
		h.until(() -> h.game.menuScreen.dialogOpen);
		assertSame(h.game.menuScreen.dialogStage, h.input.processor);

		// The sound box at 340,390 and the vibrate box at 340,310 each store false and clear the
		// matching GameConfig flag.
		h.tap(340, 390);
		h.until(() -> !h.storage.isSoundEnabled());
		assertFalse(GameConfig.musicOn);
		h.tap(340, 310);
		h.until(() -> !h.storage.isVibrateEnabled());
		assertFalse(GameConfig.vibrateOn);

		// Button four at 340,210, answered yes, clears progress: coins go back to 3000, rank to 1
		// and sound to on.
		h.tap(340, 210);
		h.until(() -> h.storage.getScore() == 3000);
		assertEquals(1, h.storage.getRank());
		assertTrue(h.storage.isSoundEnabled());
	}

	@Test
	public void backClosesTheSettingsDialogAndAsksOrGoesBackElsewhere() throws Exception {
		GameHarness h = new GameHarness();
		// Answering no keeps the quit question from ending the run.
		h.answerYes = false;
		h.tap(200, 210);
		h.until(() -> h.game.menuScreen.dialogOpen);
		h.backKeyEvent();
		h.until(() -> !h.game.menuScreen.dialogOpen);
		assertSame(h.game.menuScreen.menuStage, h.input.processor);

		// Back on the bare menu asks the quit question.
		h.backKeyEvent();
		assertEquals("Are you sure want to quit game?", h.questions.get(0));

		h.answerYes = true;
		// Back on the upgrade screen asks about the menu; the yes returns there.
		h.openUpgradeScreen();
		h.backKeyEvent();
		h.until(() -> h.game.getScreen() == h.game.menuScreen);
		assertEquals("Are you sure want to back menu?", h.questions.get(1));

		h.openMissionPicker();
		// The picker polls the key, so Back held for one frame returns to the menu with no
		// question asked.
		h.holdBackOneFrame();
		assertSame(h.game.menuScreen, h.game.getScreen());
	}

	@Test
	public void exitAsksAndYesQuits() throws Exception {
		GameHarness h = new GameHarness();
		// 200,120 is Exit; the yes reaches the harness's exit and sets exited.
		h.tap(200, 120);
		h.until(() -> h.exited);
		assertEquals("Are you sure want to quit game?", h.questions.get(0));
	}

	@Test
	public void storedProgressIsReadBackAfterARestart() throws Exception {
		GameHarness first = new GameHarness();
		MainMenuScreen upgrades = first.openUpgradeScreen();
		// 410,245 is the achievement plus button; 2100 coins after the restart means it cost 900.
		first.tap(410, 245);
		first.until(() -> upgrades.achievementLevel.level == 1);
		first.storage.saveRank((byte) 3);
		first.storage.setStarRank(1, 2);
		first.storage.unlockStar(2);
		first.storage.setSoundOn(false);

		// Coins are zeroed so that the 2100 seen after the restart must come from the stored
		// preferences.
		GameConfig.coins = 0;
		GameHarness second = new GameHarness(first.prefsDir);
		assertEquals(2100, GameConfig.coins);
		second.openUpgradeScreen();
		assertEquals(1, second.game.upgradeScreen.achievementLevel.level);
		// Achievement level 1, read back from storage, gives a score multiplier of 1.5.
		assertEquals(1.5f, GameConfig.scoreMultiplier, 0.001f);
		assertEquals(3, GameConfig.rank);
		// The picker's star count of 2 comes from setStarRank(1, 2).
		assertEquals(2, second.game.mapSelectScreen.starCount);
		assertTrue(second.storage.isUnlocked(2));
		assertFalse(second.storage.isSoundEnabled());
	}
}
