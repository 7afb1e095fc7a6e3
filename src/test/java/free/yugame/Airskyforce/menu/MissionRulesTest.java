/*
 * Checks a mission's end rules through a GameHarness: each test sets the static GameConfig fields
 * and the harness storage, calls one screen method, then asserts what was stored. GameConfig is
 * shared static state, so every case sets the fields that its call reads.
 */
package free.yugame.Airskyforce.menu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules of a mission's end: stars, badges and rank, and the rank screen's own badges. */
public class MissionRulesTest {

	/**
	 * Lists unlocked badges as digits in order, e.g. badges 2 and 3 give "23" and none gives "".
	 */
	private static String badges(GameHarness h) {
		String unlocked = "";
		for (int badge = 1; badge <= 8; badge++) {
			unlocked += h.storage.isUnlocked(badge) ? badge : "";
		}
		return unlocked;
	}

	@Test
	public void finishMissionUnlocksBadgesByEnemiesDestroyedInAllMissions() throws Exception {
		GameHarness h = new GameHarness();
		// The pairs 49/50 and 109/110 probe the thresholds for badges 2 and 3.
		int[] totals = { 49, 50, 109, 110, 150, 250 };
		String[] expected = { "", "2", "2", "23", "234", "2345" };
		for (int i = 0; i < totals.length; i++) {
			h.storage.clearAll();
			// Finishing with 9 kills is expected to add 9 coins, so 41 becomes 49.
			h.storage.setTotalCoins(totals[i] - 9);
			GameConfig.kills = 9;
			GameConfig.spawned = 10;
			h.game.gameScreen.finishMission();
			assertEquals(totals[i], h.storage.getTotalCoins());
			assertEquals("total " + totals[i], expected[i], badges(h));
		}
	}

	@Test
	public void finishMissionGivesStarsAndBonusByTheShareDestroyedAndKeepsTheBestStars() throws Exception {
		GameHarness h = new GameHarness();
		PlayScreen play = h.game.gameScreen;
		int[] kills = { 10, 9, 8, 6, 5, 2 };
		int[] stars = { 3, 3, 2, 2, 1, 1 };
		int[] bonus = { 2500, 1000, 870, 650, 540, 0 };
		for (int i = 0; i < kills.length; i++) {
			GameConfig.kills = kills[i];
			GameConfig.spawned = 10;
			GameConfig.score = 100;
			play.finishMission();
			assertEquals("kills " + kills[i], stars[i], play.starCount);
			assertEquals(bonus[i], GameConfig.bonus);
			// The total is the score plus the bonus, e.g. 100 + 870 = 970 for 8 kills.
			assertEquals(100 + bonus[i], GameConfig.total);
			// The first case stores 3 stars, and lower later results must not replace it.
			assertEquals(3, h.storage.getStars(GameConfig.stage));
		}
	}

	@Test
	public void aWinAdvancesTheRankOnlyFromTheHighestMissionAndNotPastSix() throws Exception {
		GameHarness h = new GameHarness();
		// Rows are stage, starting rank and expected rank; in stage 1 at rank 3 the rank does not
		// advance.
		int[][] stageRankThenRank = { { 1, 1, 2 }, { 1, 3, 3 }, { 5, 5, 6 }, { 4, 6, 6 } };
		for (int[] c : stageRankThenRank) {
			GameConfig.stage = c[0];
			GameConfig.rank = c[1];
			h.game.gameScreen.onWin();
			assertEquals(c[2], GameConfig.rank);
			assertEquals(c[2], h.storage.getRank());
		}
		assertEquals("1", badges(h));
	}

	@Test
	public void rankScreenUnlocksBadgesSixToEightFromUpgradesBestScoreAndRank() throws Exception {
		GameHarness h = new GameHarness();
		// Achievement level (HP and firepower at 4), best score, rank, and the badges unlocked.
		Object[][] cases = { { 3, 60000, 4, "7" }, { 4, 60000, 3, "67" }, { 4, 60000, 4, "678" },
				{ 4, 59999, 4, "6" } };
		for (Object[] c : cases) {
			h.storage.clearAll();
			h.storage.setHpLevel(4);
			h.storage.setFirepowerLevel(4);
			h.storage.setAchievementLevel((Integer) c[0]);
			h.storage.saveKills((Integer) c[1]);
			GameConfig.rank = (Integer) c[2];
			// Constructing the screen is enough to unlock the badges.
			new RankScreen(h.game);
			// Badge 8 appears only when the level is 4, the best is 60000 and the rank is 4.
			assertEquals(c[3], badges(h));
		}
	}
}
