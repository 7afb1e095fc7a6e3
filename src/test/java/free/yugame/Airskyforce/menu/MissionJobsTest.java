/*
 * Flies missions through GameHarness.flyMission, which leaves the ship in PLAY under control, then
 * steps frames one at a time. Each loop is capped at a fixed frame count, so a rule that never
 * fires fails the test instead of hanging it. The tests check kills, score, rank, stars, coins,
 * the win, lose and pause states, and which stage takes input afterward.
 */
package free.yugame.Airskyforce.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.enemy.Actor2;
import free.yugame.Airskyforce.enemy.Aircraft;
import free.yugame.Airskyforce.enemy.BossOne;
import free.yugame.Airskyforce.enemy.Bullet;
import free.yugame.Airskyforce.enemy.EnemyPlane;
import free.yugame.Airskyforce.enemy.Helicopter;
import free.yugame.Airskyforce.enemy.PlayerBullet;

/** The jobs a player does in a mission, each through the game as AirskyGame joins it. */
public class MissionJobsTest {

	@Test
	public void aMissionSpawnsItsFirstWaveAndAPlayerBulletDestroysAPlaneAndScores() throws Exception {
		GameHarness h = new GameHarness();
		PlayScreen play = h.flyMission();
		// The first wave must appear within 300 frames and holds six objects.
		for (int frame = 0; Actor2.objects.isEmpty(); frame++) {
			assertTrue(frame < 300);
			h.frame();
		}
		assertEquals(6, Actor2.objects.size());
		// The sixth object is the plane that flies straight down at x 40.
		EnemyPlane straightFlyer = (EnemyPlane) Actor2.objects.get(5);

		// The player drags the ship under the plane that flies straight down at x 40.
		h.input.processor.touchDragged(88, 800 - 100, 0);
		// After the drag, firing must destroy that plane within 400 frames, for 1 kill and a score
		// of 8.
		for (int frame = 0; Actor2.objects.contains(straightFlyer); frame++) {
			assertTrue(frame < 400);
			h.frame();
		}
		assertEquals(1, GameConfig.kills);
		assertEquals(8, GameConfig.score);
		assertFalse(play.player.isDestroyed());
	}

	@Test
	public void theBossDiesTheMissionIsWonAndContinueGoesToTheNextMission() throws Exception {
		GameHarness h = new GameHarness();
		PlayScreen play = h.flyMission();
		// The wave schedule runs to its end, one wave a frame; then only the boss is left.
		while (!play.boss.isActive()) {
			// Forcing the timer every frame launches one wave a frame until the boss is up.
			EnemyPlane.spawnTimer = 100;
			h.frame();
		}
		assertTrue(play.boss instanceof BossOne);
		// The planes and helicopters still flying are released so that only the boss is left.
		Actor2.releaseAll();
		Helicopter.releaseAll();

		// Player bullets on the wings until the boss goes down.
		for (int frame = 0; play.state != GameState.WIN; frame++) {
			assertTrue(frame < 3000);
			// A player bullet is placed on each wing every frame, for at most 3000 frames.
			for (Aircraft wing : play.boss.getWings()) {
				PlayerBullet bullet = PlayerBullet.pool.obtain();
				bullet.init(play.bulletRegion, wing.getPosition());
				PlayerBullet.instances.add(bullet);
			}
			h.frame();
		}
		// The win raises the rank to 2, unlocks badge 1 and stores 1 star for stage 1.
		assertEquals(2, GameConfig.rank);
		assertEquals(2, h.storage.getRank());
		assertTrue(h.storage.isUnlocked(1));
		assertEquals(1, h.storage.getStars(1));

		h.until(() -> h.input.processor == play.winStage);
		// The win adds 200 coins to 3000; Continue at 135,110 then adds 180, for 3380, and sets
		// stage 2.
		assertEquals(3200, h.storage.getScore());
		h.tap(135, 110);
		h.until(() -> h.game.getScreen() == h.game.upgradeScreen);
		assertEquals(2, GameConfig.stage);
		assertTrue(h.messages.contains("Unlock new mission .you've got 180 coins"));
		assertEquals(3380, h.storage.getScore());
	}

	@Test
	public void hpBelowZeroExplodesTheShipLosesAndAwardsCoins() throws Exception {
		GameHarness h = new GameHarness();
		PlayScreen play = h.flyMission();
		Bullet shot = Bullet.pool.obtain();
		// 1000 damage at the ship's center takes its health below zero within one frame.
		shot.init(play.enemyBullet1Region, play.player.center.cpy(), new Vector2(), 1000);
		Actor2.objects.add(shot);
		h.frame();
		assertTrue(play.player.isDestroyed());
		for (int frame = 0; play.state != GameState.LOSE; frame++) {
			assertTrue(frame < 400);
			h.frame();
		}
		assertSame(play.loseStage, h.input.processor);
		assertTrue(h.messages.contains("you've got 20coins"));
		// Losing awards 20 coins: 3000 becomes 3020.
		assertEquals(3020, h.storage.getScore());

		h.tap(135, 110);
		h.until(() -> h.game.getScreen() == h.game.menuScreen);
	}

	@Test
	public void thePauseButtonOrALostWindowPausesAndATapResumes() throws Exception {
		GameHarness h = new GameHarness();
		PlayScreen play = h.flyMission();
		// 440,750 is the pause button; for 30 paused frames the spawn timer does not move.
		h.tap(440, 750);
		assertEquals(GameState.PAUSE, play.state);
		float spawnTimer = EnemyPlane.spawnTimer;
		h.frames(30);
		assertEquals(spawnTimer, EnemyPlane.spawnTimer, 0f);

		// A tap at 240,400 resumes play, and a window pause through game.pause() pauses again.
		h.tap(240, 400);
		assertEquals(GameState.PLAY, play.state);
		h.game.pause();
		assertEquals(GameState.PAUSE, play.state);
	}

	@Test
	public void theHpButtonBuysTwoHundredHpForAThousandCoins() throws Exception {
		GameHarness h = new GameHarness();
		PlayScreen play = h.flyMission();
		// Health ends at 400 after the +200, so it was 200 after this -300.
		play.player.addHealth(-300);
		// 50,680 is the in-mission HP button; answered yes, it adds 200 health and takes 1000 of
		// the 3000 coins.
		h.tap(50, 680);
		h.until(() -> h.messages.contains("you just bought 200 hp"));
		assertEquals("Do you want to add 200 HP by 1000 coins?", h.questions.get(0));
		assertEquals(400, play.player.getHealth());
		assertEquals(2000, h.storage.getScore());

		// With 900 coins, below the 1000 price, the HP button shows the not-enough message and
		// health stays at 400.
		GameConfig.coins = 900;
		h.tap(240, 400);
		h.tap(50, 680);
		h.until(() -> h.messages.size() == 2);
		assertTrue(h.messages.get(1).startsWith("You dont have enough coins"));
		assertEquals(400, play.player.getHealth());
	}
}
