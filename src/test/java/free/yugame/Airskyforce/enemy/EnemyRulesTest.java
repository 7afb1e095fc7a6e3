/*
 * Checks the enemy and player rules by calling them directly, after a GameHarness has started
 * mission 0, without taps. The tests set timers, path progress and health by hand, call the update
 * and hit methods, and check positions, health, pool contents and shield levels. State such as
 * Actor2.objects, the pools and the wave counters is static and shared across tests, so several
 * tests release what they added or reset the wave before they count on it.
 */
package free.yugame.Airskyforce.enemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.GameHarness;
import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.Pool;
import free.yugame.Airskyforce.pool.ShotPool;

/** The rules the mission rests on: waves, collisions and pools, power-ups, the shield. */
public class EnemyRulesTest {

	/** Launches the next wave on new planes and answers where its first plane starts across the screen. */
	private static float launchWave() {
		// A new ShotPool per wave means the planes checked below were just made, so their non-null
		// frames come from the spawning code itself.
		EnemyPlane.pool = new ShotPool();
		// A timer of 100 makes the single updateSpawning call launch a wave; the test's wave check
		// advances by one for every call.
		EnemyPlane.spawnTimer = 100;
		EnemyPlane.updateSpawning();
		for (Object spawned : Actor2.objects) {
			if (spawned instanceof EnemyPlane) {
				assertNotNull(((EnemyPlane) spawned).frames);
			}
		}
		// The first object's x is read before releasing; both lists are then emptied so the next
		// wave starts from nothing.
		float x = ((Actor2) Actor2.objects.get(0)).position.x;
		Actor2.releaseAll();
		Helicopter.releaseAll();
		return x;
	}

	@Test
	public void eachStageLoopsItsBlockOfFiveWavesMirroredEveryOtherPassAndTheBossComesAfter21() throws Exception {
		new GameHarness().game.gameScreen.startMission(0);
		for (int stage = 1; stage <= 4; stage++) {
			GameConfig.stage = stage;
			EnemyPlane.resetWave();
			// Stage s owns waves (s-1)*5 to (s-1)*5+4: stage 3 starts at wave 10, and its eighth
			// launch (launched = 7) expects wave 12.
			int blockStart = (stage - 1) * 5;
			float firstX = 0;
			for (int launched = 0; launched < 21; launched++) {
				assertEquals(blockStart + launched % 5, EnemyPlane.wave);
				assertFalse(PlayScreen.instance.boss.isActive());
				float x = launchWave();
				// Launches 5, 10, 15 and 20 begin a pass; passes 5 and 15 are mirrored. With a
				// first x of 120, launches 5 and 15 expect 280 and launches 10 and 20 expect 120.
				if (launched == 0) {
					firstX = x;
				} else if (launched % 5 == 0) {
					// Every other pass through the block is mirrored around x = 200.
					assertEquals(launched % 10 == 5 ? 400 - firstX : firstX, x, 0.01f);
				}
			}
			// After 21 launches the boss is up: BossOne on stages 1 and 2, BossTwo on stages 3 and
			// 4.
			Boss boss = PlayScreen.instance.boss;
			assertTrue(boss.isActive());
			assertEquals(stage <= 2 ? BossOne.class : BossTwo.class, boss.getClass());
			// While the boss is active, updateSpawning leaves the timer untouched, so no further
			// wave can start.
			float timer = EnemyPlane.spawnTimer;
			EnemyPlane.updateSpawning();
			assertEquals(timer, EnemyPlane.spawnTimer, 0f);
		}
	}

	@Test
	public void aPlaneOrHelicopterThatEndsItsPathDiesOrIsReleasedGoesBackToItsPoolOnce() throws Exception {
		new GameHarness().game.gameScreen.startMission(0);
		EnemyPlane plane = EnemyPlane.pool.obtain();
		plane.initAlongPath(0, 0, EnemyPlane.pathA, false);
		Actor2.objects.add(plane);
		// At 0.999 the plane is one update from its path's end; updateAll must remove it and reset
		// its progress to 0.
		plane.progress = 0.999f;
		Actor2.updateAll();
		assertFalse(Actor2.objects.contains(plane));
		assertEquals(0f, plane.progress, 0f);
		// A frequency of 1 among the drained objects shows the plane went back to the pool exactly
		// once.
		assertEquals(1, Collections.frequency(drain(EnemyPlane.pool), plane));

		// The same object, now on a velocity route, must go back to the pool only once when
		// released with the others.
		plane.initWithVelocity(1, 2, new Vector2(100, 400), new Vector2(0, -3), true);
		Actor2.objects.add(plane);
		Actor2.releaseAll();
		assertTrue(Actor2.objects.isEmpty());
		assertEquals(1, Collections.frequency(drain(EnemyPlane.pool), plane));

		// A helicopter shot down as its path ends, and one shot down off screen.
		Missile2 pathEnd = Missile2.pool.obtain();
		pathEnd.launchOnPath(PlayScreen.instance.helicopter2Region, EnemyPlane.pathA);
		// This helicopter is also one update from its path's end, so the kill and the path end
		// fall in the same update.
		pathEnd.pathProgress = 0.999f;
		Missile2 offScreen = Missile2.pool.obtain();
		// Starting at x -300 puts this helicopter off screen.
		offScreen.launch(PlayScreen.instance.helicopter2Region, new Vector2(-300, 400), new Vector2());
		for (Missile2 helicopter : new Missile2[] { pathEnd, offScreen }) {
			// Each helicopter is killed and updated once; each must leave the list and be found in
			// the pool exactly once.
			helicopter.health = 0;
			Actor2.objects.add(helicopter);
			helicopter.update();
		}
		assertTrue(Actor2.objects.isEmpty());
		List<Missile2> pooled = drain(Missile2.pool);
		assertEquals(1, Collections.frequency(pooled, pathEnd));
		assertEquals(1, Collections.frequency(pooled, offScreen));
	}

	/** Takes a thousand objects from the pool: all it holds, then new ones. */
	private static <T> List<T> drain(Pool<T> pool) {
		// A thousand takes empty the pool and then make new objects, so every pooled object ends
		// up in the list and can be counted.
		List<T> taken = new ArrayList<T>();
		for (int i = 0; i < 1000; i++) {
			taken.add(pool.obtain());
		}
		return taken;
	}

	@Test
	public void contactHurtsTheShipUnlessItsShieldIsOnAndPlayerBulletsPassEnemyBullets() throws Exception {
		new GameHarness().game.gameScreen.startMission(0);
		PlayScreen play = PlayScreen.instance;
		PlayerShip ship = play.player;
		// With the ship at 100,100 and its center at 148,143, the bullets at 120,120 and 130,130
		// both lie within contact range.
		ship.position.set(100, 100);
		ship.center.set(148, 143);
		Bullet first = Bullet.pool.obtain();
		first.init(play.enemyBullet1Region, new Vector2(120, 120), new Vector2(), 30);
		Bullet second = Bullet.pool.obtain();
		second.init(play.enemyBullet1Region, new Vector2(130, 130), new Vector2(), 40);
		Actor2.objects.add(first);
		Actor2.objects.add(second);

		// One handleHit removes only the first bullet: health drops by its 30 and its health is 0,
		// while the second keeps 1.
		Actor2.handleHit(ship);
		assertEquals(GameConfig.maxHealth - 30, ship.getHealth());
		assertEquals(0, first.health);
		assertEquals(1, second.health);

		// With the shield on, the second bullet is used up (health 0) yet the ship's health stays
		// at its earlier value.
		ship.activateShield();
		Actor2.handleHit(ship);
		assertEquals(GameConfig.maxHealth - 30, ship.getHealth());
		assertEquals(0, second.health);

		PlayerBullet shot = PlayerBullet.pool.obtain();
		shot.init(play.bulletRegion, new Vector2(130, 130));
		// The player shot sits over the remaining enemy bullet at 130,130 and hits nothing; only
		// the plane added at 110,110 counts as a hit.
		assertFalse(shot.hitShips(Actor2.objects));
		EnemyPlane plane = EnemyPlane.pool.obtain();
		plane.initWithVelocity(2, 0, new Vector2(110, 110), new Vector2(), false);
		Actor2.objects.add(plane);
		assertTrue(shot.hitShips(Actor2.objects));
		assertEquals(2, plane.health);
		Actor2.releaseAll();
	}

	@Test
	public void eachPowerUpAppliesItsEffectOnContactOnly() throws Exception {
		new GameHarness().game.gameScreen.startMission(0);
		PlayScreen play = PlayScreen.instance;
		PlayerShip ship = play.player;
		// Health is lowered first so the +200 from a power-up is not capped at the maximum.
		ship.addHealth(-300);
		int health = ship.getHealth();
		int coins = GameConfig.coins;
		Powerup away = Powerup.pool.obtain();
		// At 400,700, far from the ship, applyEffect reports no contact.
		away.init(play.itemRegions[0], (byte) 0, new Vector2(400, 700));
		assertFalse(away.applyEffect(ship));

		// Types 0 to 4 are each placed on the ship; each must apply and leave the instance list.
		// Together they give +200 health, the shield, 800 to 1100 coins in hundreds, a DoubleGun
		// and 20 ammo.
		for (byte type = 0; type < 5; type++) {
			Powerup powerup = Powerup.pool.obtain();
			powerup.init(play.itemRegions[type], type, ship.position.cpy());
			Powerup.instances.add(powerup);
			assertTrue(powerup.applyEffect(ship));
			assertFalse(Powerup.instances.contains(powerup));
		}
		assertEquals(health + 200, ship.getHealth());
		assertTrue(ship.shieldOn);
		int gained = GameConfig.coins - coins;
		assertTrue(gained >= 800 && gained <= 1100 && gained % 100 == 0);
		assertSame(DoubleGun.class, ship.weapon.getClass());
		assertEquals(20, ship.getAmmo());

		// Health above the maximum is capped at GameConfig.maxHealth.
		ship.addHealth(1000);
		assertEquals(GameConfig.maxHealth, ship.getHealth());
	}

	@Test
	public void theShieldDropsALevelEveryFiveSecondsAndIsGoneAfterFifteen() throws Exception {
		new GameHarness().game.gameScreen.startMission(0);
		PlayerShip ship = PlayScreen.instance.player;
		// ControlState makes each updateState call a frame of play, which also runs the shield
		// timer.
		ship.state = new ControlState(ship);
		ship.activateShield();
		// At 60 calls a second, the level is 2 for seconds 0–4, 1 for 5–9 and 0 for 10–14; one
		// call after the 900th turns the shield off.
		int[] levelAfterSeconds = { 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0 };
		for (int second = 0; second < 15; second++) {
			assertTrue(ship.shieldOn);
			assertEquals("after " + second + " s", levelAfterSeconds[second], ship.shieldLevel);
			for (int frame = 0; frame < 60; frame++) {
				ship.updateState();
			}
		}
		ship.updateState();
		assertFalse(ship.shieldOn);
	}
}
