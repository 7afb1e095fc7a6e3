/*
 * Moves the boss by its velocity once per call, in a straight line.
 */
package free.yugame.Airskyforce.enemy;

class BossMover {

	final Boss2 boss;

	BossMover(Boss2 boss) {
		this.boss = boss;
	}

	void move() {
		boss.position.add(boss.velocity);
	}

}
