/*
 * Spawns and runs enemy planes. The static code schedules waves and fills the scene, and each
 * instance flies, banks, aims and explodes. Every frame updateSpawning adds the frame time to
 * spawnTimer. Once the timer passes spawnInterval, it calls the spawnPattern method picked by the
 * static wave index, steps that index within the current stage's block of five, and counts waves
 * toward the stage boss. The pattern methods take planes from the shared pool, set each up with
 * initAlongPath or initWithVelocity, and add it to objects; many also set up other enemy kinds
 * from those kinds' own pools. resetWave must run before a stage, because wave, waveSteps,
 * mirrored and spawnTimer are static state shared by all planes.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.GameConfig;
import free.yugame.Airskyforce.menu.PlayScreen;
import free.yugame.Airskyforce.pool.ShotPool;

/**
 * Each instance is one pooled enemy. Its flight kind depends on which init method ran last: a
 * curve for initAlongPath, a straight line for initWithVelocity.
 */
public class EnemyPlane extends Actor2{
	/**
	 * Cubic Bezier curves in screen coordinates, four control points each, shared by every plane
	 * assigned to them, so their points must not be changed at run time. Several start or end at
	 * negative x or far above the top, so planes enter and leave out of view.
	 */
	public static Bezier pathA = new Bezier(new Vector2[] {new Vector2(10, 800), new Vector2(500, 400),new Vector2(0, 0),new Vector2(10, 800)});
	public static Bezier pathB = new Bezier(new Vector2[] {new Vector2(0, 400), new Vector2(120, 0),new Vector2(240, 500),new Vector2(360, 0)});
	public static Bezier pathC = new Bezier(new Vector2[] {new Vector2(200, 800), new Vector2(600, 600),new Vector2(380, 400),new Vector2(-100, 350)});
	public static Bezier pathD = new Bezier(new Vector2[] {new Vector2(0, 750), new Vector2(20, 400),new Vector2(180, 480),new Vector2(500, 600)});
	public static Bezier pathE = new Bezier(new Vector2[] {new Vector2(550, 400), new Vector2(320, 420),new Vector2(250, 480),new Vector2(100, 900)});
	public static Bezier pathF = new Bezier(new Vector2[] {new Vector2(-100, 340), new Vector2(100, 360),new Vector2(180, 380),new Vector2(200, 900)});
	public static Bezier pathG = new Bezier(new Vector2[] {new Vector2(200, 900), new Vector2(300, 380),new Vector2(380, 360),new Vector2(480, 340)});
	public static Bezier pathH = new Bezier(new Vector2[] {new Vector2(-50, 340), new Vector2(120, 820),new Vector2(240, 30),new Vector2(480, 900)});
	public static Bezier pathI = new Bezier(new Vector2[] {new Vector2(240, 850), new Vector2(220, 600),new Vector2(200, 500),new Vector2(-80, 400)});
	public static Bezier pathJ = new Bezier(new Vector2[] {new Vector2(240, -50), new Vector2(260, 200),new Vector2(280, 300),new Vector2(560, 400)});
	public static Bezier pathK = new Bezier(new Vector2[] {new Vector2(500, 440), new Vector2(380, 460),new Vector2(250, 440),new Vector2(-280, 300)});
	public static Bezier pathL = new Bezier(new Vector2[] {new Vector2(180, 850), new Vector2(-70, 600),new Vector2(-70, 400),new Vector2(180, -50)});
	public static Bezier pathM = new Bezier(new Vector2[] {new Vector2(240, 850), new Vector2(490, 600),new Vector2(490, 400),new Vector2(240, -50)});
	public static Bezier pathN = new Bezier(new Vector2[] {new Vector2(-120, 850), new Vector2(10, 480),new Vector2(50, 400),new Vector2(580, 600)});
	public static Bezier pathO = new Bezier(new Vector2[] {new Vector2(-120, 10), new Vector2(0, 200),new Vector2(40, 400),new Vector2(580, 500)});
	public static Bezier pathP = new Bezier(new Vector2[] {new Vector2(520, 10), new Vector2(440, 200),new Vector2(400, 400),new Vector2(-140, 500)});
	public static Bezier pathQ = new Bezier(new Vector2[] {new Vector2(-120, 780), new Vector2(100, 500),new Vector2(200, 500),new Vector2(580, 780)});
	public static Bezier pathR = new Bezier(new Vector2[] {new Vector2(-120, 50), new Vector2(80, 150),new Vector2(120, 200),new Vector2(500, 250)});
	public static Bezier pathS = new Bezier(new Vector2[] {new Vector2(-120, 400), new Vector2(120, 900),new Vector2(260, -200),new Vector2(500, 1000)});
	public static Bezier pathT = new Bezier(new Vector2[] {new Vector2(-120, 50), new Vector2(140, 250),new Vector2(180, 260),new Vector2(500, 280)});
	public static Bezier pathU = new Bezier(new Vector2[] {new Vector2(-120, 450), new Vector2(100, 450),new Vector2(120, 550),new Vector2(120, 820)});
	public static Bezier pathV = new Bezier(new Vector2[] {new Vector2(300, 820), new Vector2(300, 550),new Vector2(320, 450),new Vector2(470, 450)});
	public static Bezier pathW = new Bezier(new Vector2[] {new Vector2(-120, 400), new Vector2(120, 420),new Vector2(240, 500),new Vector2(460, 800)});
	public static Bezier pathX = new Bezier(new Vector2[] {new Vector2(-120, 300), new Vector2(120, 320),new Vector2(240, 400),new Vector2(480, 700)});
	public static Bezier pathY = new Bezier(new Vector2[] {new Vector2(150, 800), new Vector2(-240, 400),new Vector2(100, 200),new Vector2(500, 100)});
	public static Bezier pathZ = new Bezier(new Vector2[] {new Vector2(150, 800), new Vector2(40, 500),new Vector2(120, 350),new Vector2(500, 300)});
	public static Bezier pathAa = new Bezier(new Vector2[] {new Vector2(-120, 300), new Vector2(120, 430),new Vector2(240, 280),new Vector2(520, 300)});
	public static Bezier pathBb = new Bezier(new Vector2[] {new Vector2(-120, 500), new Vector2(120, 700),new Vector2(240, 700),new Vector2(480, 500)});
	public static Bezier pathCc = new Bezier(new Vector2[] {new Vector2(600, 450), new Vector2(240, 250),new Vector2(120, 250),new Vector2(-50, 450)});
	public static Bezier pathDd = new Bezier(new Vector2[] {new Vector2(-120, 500), new Vector2(480, 420),new Vector2(480, 220),new Vector2(-120, 100)});
	public static Bezier pathEe = new Bezier(new Vector2[] {new Vector2(500, 820), new Vector2(10, 600),new Vector2(10, 500),new Vector2(500, 280)});
	public static Bezier pathFf = new Bezier(new Vector2[] {new Vector2(-120, 20), new Vector2(140, 350),new Vector2(220, 300),new Vector2(500, 250)});
	public static Bezier pathGg = new Bezier(new Vector2[] {new Vector2(0, -100), new Vector2(20, 200),new Vector2(30, 300),new Vector2(500, 450)});
	public static Bezier pathHh = new Bezier(new Vector2[] {new Vector2(420, -100), new Vector2(400, 200),new Vector2(390, 300),new Vector2(-80, 450)});
	public static Bezier pathII = new Bezier(new Vector2[] {new Vector2(0, 820), new Vector2(80, 400),new Vector2(140, 350),new Vector2(600, 380)});
	public static Bezier pathJj = new Bezier(new Vector2[] {new Vector2(420, 800), new Vector2(340, 400),new Vector2(280, 350),new Vector2(-180, 400)});
	/**
	 * Moves the plane on each update. It is replaced on every init, with the mirrored or plain
	 * variant chosen by the mirror flag.
	 */
	Motion movement;
	/**
	 * Set by setType above the starting health, e.g. type 0 starts at health 2 with maxHealth 5.
	 */
	int maxHealth;
	/**
	 * Bank frames for the current type. Index 3 is level, lower indexes bank left and higher ones
	 * bank right, so the array needs at least seven entries because bankRight clamps at 6.
	 */
	TextureRegion[] frames;
	/**
	 * Starts at delay - 1 and grows by 0.006 per update call, not per second, so it advances with
	 * the frame count.
	 */
	float progress;
	/**
	 * Position at the end of the previous update. It must be a separate vector from position, or
	 * the per-frame movement would always be zero.
	 */
	Vector2 lastPosition;
	Vector2 delta;
	/**
	 * Heading in degrees used for drawing; lastAngle keeps the previous update's value to detect
	 * turning.
	 */
	float angle;
	float lastAngle;
	/**
	 * Shared by all patterns for obtaining planes; returnToPool hands them back here.
	 */
	public static ShotPool pool = new ShotPool();
	float animTimer=0f;
	float turnTimer = 0f;
	/**
	 * Straight-line speed for planes set up by initWithVelocity; it is null for path planes.
	 */
	Vector2 velocity;
	/**
	 * Current bank frame, from 0 to 6, with 3 as level.
	 */
	int frameIndex = 0;
	/**
	 * Curve for planes set up by initAlongPath; it is null for straight-line planes.
	 */
	Bezier path;
	/**
	 * Seconds since the last wave. Starting at 18 against an interval of 20, the first wave of a
	 * fresh run fires about 2 seconds in.
	 */
	public static float spawnTimer = 18;
	/**
	 * Each case in updateSpawning sets this just before spawning, and spawnTimer then goes to 0,
	 * so the value chosen for one wave sets the wait before the next.
	 */
	public static float spawnInterval = 20;
	/**
	 * Created once per instance and untouched by either init method, so a plane taken again from
	 * the pool keeps the same behavior object.
	 */
	Behavior behavior = new AimingBehavior(this);

	/**
	 * Empty; a plane gets its flight state only from initAlongPath or initWithVelocity.
	 */
	public EnemyPlane() {
	}
	/**
	 * Seven type 0, 1, 0, 2, 0, 1, 0 planes in a row from x 10 to 390, falling with velocity (0,
	 * -3) and delay 2. Their heights 1000, 900, 800, 900, 800, 900, 1000 form a W. It always
	 * passes mirror false, so the global mirrored flag has no effect on this wave.
	 */
	public static void spawnLineup(){
		EnemyPlane enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(0, 2f, new Vector2(10, 1000), new Vector2(0,-3), false);
		objects.add(enemyPlane);
		
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(1, 2f, new Vector2(80, 900), new Vector2(0,-3), false);
		objects.add(enemyPlane);
		
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(0, 2f, new Vector2(150, 800), new Vector2(0,-3), false);
		objects.add(enemyPlane);
		
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(2, 2f, new Vector2(200, 900), new Vector2(0,-3), false);
		objects.add(enemyPlane);
		
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(0, 2f, new Vector2(250, 800), new Vector2(0,-3), false);
		objects.add(enemyPlane);
		
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(1, 2f, new Vector2(320, 900), new Vector2(0,-3), false);
		objects.add(enemyPlane);
		
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(0, 2f, new Vector2(390, 1000), new Vector2(0,-3), false);
		objects.add(enemyPlane);
	}
	/**
	 * Sets score value, health and bank frames from a type index 0 to 3. Any other index matches
	 * no case and leaves all four fields as they were. The frame arrays are read from
	 * PlayScreen.instance, which must exist by then.
	 */
	private void setType(int typeIndex){
		switch(typeIndex){
		case 0:
			points = 5;
			maxHealth = 5;
			health = 2;
			frames = PlayScreen.instance.enemy1Frames;
			break;
		case 1:
			points = 6;
			maxHealth = 8;
			health = 2;
			frames = PlayScreen.instance.enemy2Frames;
			break;
		case 2:
			points = 7;
			maxHealth = 10;
			health = 3;
			frames = PlayScreen.instance.enemy3Frames;
			break;
		case 3:
			points = 8;
			maxHealth = 10;
			health = 4;
			frames = PlayScreen.instance.enemy4Frames;
			break;		
		}
	}
	/**
	 * Five type-0 planes on pathC, plus one type-3 plane falling from (40, 800) with delay 2.1.
	 */
	public static void spawnPatternA(boolean mirror){
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			// The delays 0, 0.2 … 0.8 give starting progress -1.0, -0.8 … -0.2. At 0.006 per
			// update, each 0.2 gap is about 33 updates.
			enemyPlane.initAlongPath(0, i*0.2f, pathC, mirror);
			objects.add(enemyPlane);
		}
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(3, 2.1f, new Vector2(40,800), new Vector2(0,-3), mirror);
		objects.add(enemyPlane);
	}
	/**
	 * Index of the next wave. Each stage uses a block of five: stage 1 uses waves 0-4, stage 2
	 * uses 5-9, stage 3 uses 10-14 and stage 4 uses 15-19.
	 */
	static int wave = 0;
	/**
	 * Waves spawned since resetWave, counted across all passes through the block.
	 */
	static int waveSteps = 0;
	/**
	 * Passed to every pattern call and flipped each time the block wraps.
	 */
	private static boolean mirrored = false;
	/**
	 * Puts the spawner at the first wave of the current stage's block; a stage outside 1 to 4
	 * matches no case and leaves wave unchanged. spawnTimer becomes 16 but spawnInterval keeps the
	 * last wave's value. With the initial 20, the first wave comes after about 4 seconds; if an
	 * earlier run left it at 10, the wave fires on the next update.
	 */
	public static void resetWave(){
		switch(GameConfig.stage){
		case 1:
			wave = 0;
			break;
		case 2:
			wave = 5;
			break;
		case 3:
			wave = 10;
			break;
		case 4:
			wave = 15;
			break;
		}
		mirrored = false;
		waveSteps = 0;
		spawnTimer = 16;
		// Turning the boss off lets updateSpawning run again.
		PlayScreen.instance.boss.setActive(false);
	}
	
	/**
	 * Five type-0 planes on pathD and five type-1 planes flying left from (540, 400), spaced 0.15
	 * apart. One EnemyPlane2 also flies a straight line from (500, 620) and goes into its own
	 * class's list.
	 */
	public static void spawnPatternB(boolean mirror){
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f, pathD, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(1, i*0.15f, new Vector2(540,400), new Vector2(-3,0), mirror);
			objects.add(enemyPlane);
		}
		EnemyPlane2 enemyPlane2 = EnemyPlane2.pool.obtain();
		enemyPlane2.spawnOnLine(0, 2.1f, new Vector2(500,620), new Vector2(-3,0), mirror);
		EnemyPlane2.objects.add(enemyPlane2);
	}
	/**
	 * Five type-0 planes on pathE and five type-1 planes climbing from (380, -90) at (0, 2),
	 * spaced 0.22 apart. A Boss2 starts at x -120 moving right and is added to this class's
	 * objects list.
	 */
	public static void spawnPatternC(boolean mirror){
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f, pathE, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(1, i*0.22f, new Vector2(380,-90), new Vector2(0,2), mirror);
			objects.add(enemyPlane);
		}
		Boss2 enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(-120,400), new Vector2(2,0), mirror);
		objects.add(enemyPlane2);
	}
	/**
	 * Two groups of five type-3 planes, one on pathF and one on pathG, each spaced 0.2 apart, plus
	 * one Boss2 falling from (200, 900).
	 */
	public static void spawnPatternD(boolean mirror){
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(3, i*0.2f, pathF, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(3, i*0.2f, pathG, mirror);
			objects.add(enemyPlane);
		}
		Boss2 enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(200,900), new Vector2(0,-3), mirror);
		objects.add(enemyPlane2);
	}
	/**
	 * Five type-2 planes leave (500, 400) moving up and left at (-2, 1), spaced 0.2 apart. Three
	 * Boss2 start much higher, at y 1300 to 1500, with downward velocity (0, -3).
	 */
	public static void spawnPatternE(boolean mirror){
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(2, i*0.2f, new Vector2(500,400), new Vector2(-2,+1), mirror);
			objects.add(enemyPlane);	
		}
		Boss2 enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(20,1500), new Vector2(0,-3), mirror);
		objects.add(enemyPlane2);
		enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(230,1300), new Vector2(0,-3), mirror);
		objects.add(enemyPlane2);
		enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(340,1400), new Vector2(0,-3), mirror);
		objects.add(enemyPlane2);
	}
	/**
	 * Five type-2 planes each on pathI and pathJ, and one EnemyPlane2 falling at x 180. Two
	 * Helicopter units at (100, 1200) and (400, 810) each receive the player's position vector.
	 */
	public static void spawnPatternF(boolean mirror) {
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(2, i*0.2f, pathI, mirror);
			objects.add(enemyPlane);
		}
		
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(2, i*0.2f, pathJ, mirror);
			objects.add(enemyPlane);
		}
		EnemyPlane2 enemyPlane2 = EnemyPlane2.pool.obtain();
		enemyPlane2.spawnOnLine(0, 2.1f, new Vector2(180,820), new Vector2(0,-3), mirror);
		EnemyPlane2.objects.add(enemyPlane2);
		Helicopter enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion , new Vector2(100,1200), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
		enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion , new Vector2(400,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
	}
	/**
	 * Called every frame. It launches the next wave only while no boss is active, so
	 * activating a boss stops all further waves.
	 */
	public static void updateSpawning() { 
		// While the boss is active, spawnTimer is frozen, not reset; resetWave later sets it to
		// 16.
		if(!PlayScreen.instance.boss.active){
			// Counts seconds, unlike plane progress, which counts update calls.
			spawnTimer += Gdx.graphics.getDeltaTime();
			if(spawnTimer > spawnInterval){
				// The interval set here is the wait after this wave: 10 seconds for waves 0 to 14,
				// then 12, 15, 15, 14 and 14 for waves 15 to 19. A wave index above 19 matches no
				// case and spawns nothing, but still counts below.
				switch(wave){
				case 0:
					spawnInterval = 10;
					spawnPatternA(mirrored);
					break;
				case 1:
					spawnInterval = 10;
					spawnPatternB(mirrored); //bezier with mirroring
					break;
				case 2:
					spawnInterval = 10;
					spawnLineup();
					break;
				case 3:
					spawnInterval = 10;
					spawnPatternC(mirrored); //bezier with mirroring
					break;
				case 4:
					spawnInterval = 10;
					spawnPatternD(mirrored);
					break;
				case 5:
					spawnInterval = 10;
					spawnPatternE(mirrored);
					break;
				case 6:
					spawnInterval = 10;
					spawnPatternF(mirrored);
					break;
				case 7:
					spawnInterval = 10;
					spawnPatternG(mirrored);
					break;
				case 8:
					spawnInterval = 10;
					spawnPatternH(mirrored);
					break;
				case 9:
					spawnInterval = 10;
					spawnPatternI(mirrored);
					break;
				case 10:
					spawnInterval = 10;
					spawnPatternJ(mirrored);
					break;
				case 11:
					spawnInterval = 10;
					spawnPatternK(mirrored);
					break;
				case 12:
					spawnInterval = 10;
					spawnPatternL(mirrored);
					break;
				case 13:
					spawnInterval = 10;
					spawnPatternM(mirrored);
					break;
				case 14:
					spawnInterval = 10;
					spawnPatternN(mirrored);
					break;
				case 15:
					spawnInterval = 12;
					spawnPatternO(mirrored);
					break;
				case 16:
					spawnInterval = 15;
					spawnPatternP(mirrored);
					break;
				case 17:
					spawnInterval = 15;
					spawnPatternQ(mirrored);
					break;
				case 18:
					spawnInterval = 14;
					spawnPatternR(mirrored);
					break;
				case 19:
					spawnInterval = 14;
					spawnPatternS(mirrored);
					break;
				}
				// Advance, then wrap within the stage block. For stage 2, after wave 9 spawns,
				// wave becomes 10, which exceeds 9, so it returns to 5 and mirrored flips. A stage
				// outside 1 to 4 never wraps, so wave keeps climbing past 19.
				wave++;
				switch(GameConfig.stage){
				case 1:
					if(wave>4){
						wave = 0;
						// Each full pass through the block is flown in the opposite mirror state
						// from the last.
						mirrored = !mirrored;
					}
					break;
				case 2:
					if(wave>9){
						wave = 5;
						mirrored = !mirrored;
					}
					break;
				case 3:
					if(wave>14){
						wave = 10;
						mirrored = !mirrored;
					}
					break;
				case 4:
					if(wave>19){
						wave = 15;
						mirrored = !mirrored;
					}
				}
				// The count is global across the block loops. After 21 waves (waveSteps 21 > 20)
				// the stage boss takes over.
				waveSteps++;
				// With five waves per pass, the 21st wave is the first of a fifth pass. Passes
				// one, three and five run unmirrored, so that last wave flies unmirrored.
				if(waveSteps>20){
					// Stages 1 and 2 build a new BossOne, and stages 3 and 4 a new BossTwo, each
					// stored in PlayScreen.instance.boss. Any other stage builds nothing and
					// activates the boss object already there.
					switch(GameConfig.stage){
					case 1: 
						PlayScreen.instance.boss = new BossOne(PlayScreen.instance.boss1Region, PlayScreen.instance.boss1BulletRegions, PlayScreen.instance.gunBossRegions);
						break;
					case 2: 
						PlayScreen.instance.boss = new BossOne(PlayScreen.instance.boss1Region, PlayScreen.instance.boss1BulletRegions, PlayScreen.instance.gunBossRegions);
						break;
					case 3: 
						PlayScreen.instance.boss = new BossTwo(PlayScreen.instance.boss2Region, PlayScreen.instance.boss2BulletRegions, PlayScreen.instance.gunBossRegions);
						break;
					case 4: 
						PlayScreen.instance.boss = new BossTwo(PlayScreen.instance.boss2Region, PlayScreen.instance.boss2BulletRegions, PlayScreen.instance.gunBossRegions);
						break;
					}
					// wave and waveSteps stay as they are; only resetWave clears them.
					PlayScreen.instance.boss.setActive(true);
				}
				// Set to zero rather than reduced by the interval, so the time past the threshold,
				// at most one frame, is dropped at every wave.
				spawnTimer = 0f;
			}
		}
	}
	/**
	 * Type-2 planes at delays 0, 0.4, 0.8 and type-3 planes at 0.2, 0.6, 1.0 all follow pathK, so
	 * six planes fly one curve 0.2 apart with alternating types. Two EnemyPlane2 fall at x 30 and
	 * 310, and two Helicopter units follow.
	 */
	public static void spawnPatternG(boolean mirror) {
		EnemyPlane enemyPlane = null;
		Helicopter enemyPlane2;
		for(int i=0;i<3;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(2, i*0.4f, pathK, mirror);
			objects.add(enemyPlane);
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(3, i*0.4f+0.2f, pathK, mirror);
			objects.add(enemyPlane);
		}
		EnemyPlane2 enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(0, 2.1f, new Vector2(30,820), new Vector2(0,-3), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
		enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(1, 2.1f, new Vector2(310,820), new Vector2(0,-3), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
		
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(400,1400), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(100,900), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
	}
	/**
	 * Five type-1 planes each on pathL and pathM, whose control points mirror each other about x =
	 * 210. Four straight fallers with delay 1 form a diamond: type 2 at (200, 940) and type 3 at
	 * (80, 880), (200, 820) and (320, 880).
	 */
	public static void spawnPatternH(boolean mirror) {
		EnemyPlane enemyPlane = null;
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(1, i*0.2f, pathL, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(1, i*0.2f, pathM, mirror);
			objects.add(enemyPlane);
		}
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(2, 1f, new Vector2(200,940), new Vector2(0,-3), mirror);
		objects.add(enemyPlane);
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(3, 1f, new Vector2(80,880), new Vector2(0,-3), mirror);
		objects.add(enemyPlane);
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(3, 1f, new Vector2(200,820), new Vector2(0,-3), mirror);
		objects.add(enemyPlane);
		enemyPlane = pool.obtain();
		enemyPlane.initWithVelocity(3, 1f, new Vector2(320,880), new Vector2(0,-3), mirror);
		objects.add(enemyPlane);
	}
	/**
	 * Three groups of five type-0 planes on pathN, pathO and pathP. The extra -2, -3 and -4 in the
	 * delay start them at progress -3, -4 and -5, so each group trails the one before by 1.0 of
	 * progress, about 167 updates. Two Boss2 start far up at y 2000 and 1800.
	 */
	public static void spawnPatternI(boolean mirror) {
		EnemyPlane enemyPlane = null;
		
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f-2, pathN, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f-3, pathO, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f-4, pathP, mirror);
			objects.add(enemyPlane);
		}
		Helicopter enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(100,1400), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(400,900), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		Boss2 enemyPlane3 = Boss2.pool.obtain();
		enemyPlane3.init(PlayScreen.instance.helicopter1Region, new Vector2(300,2000), new Vector2(0,-3), mirror);
		objects.add(enemyPlane3);
		enemyPlane3 = Boss2.pool.obtain();
		enemyPlane3.init(PlayScreen.instance.helicopter1Region, new Vector2(230,1800), new Vector2(0,-3), mirror);
		objects.add(enemyPlane3);
		
	}
	/**
	 * Seven planes on pathQ take their types from the array by index, so its length sets the group
	 * size. Five type-1 planes fly on pathR, and four Helicopter units sit at x 60 and 400, y 810
	 * and 1100.
	 */
	public static void spawnPatternJ(boolean mirror) {
		EnemyPlane enemyPlane = null;
		int[] types = {0,2,3,0,2,3,0};
		for(int i=0;i<types.length;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f, pathQ, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(1, i*0.2f, pathR, mirror);
			objects.add(enemyPlane);
		}
		Helicopter enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(60,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(400,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(60,1100), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(400,1100), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
	}
	/**
	 * Eleven planes on pathS. The literal bound 11 must not exceed types.length, or the array read
	 * throws. The delays start them at progress -2.5 for i = 0 through -0.5 for i = 10.
	 */
	public static void spawnPatternK(boolean mirror) {
		int[] types = {1,1,1,1,2,2,2,2,3,3,3};
		for(int i=0;i<11;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f-1.5f, pathS, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f, pathT, mirror);
			objects.add(enemyPlane);
		}
		Helicopter enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(20,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(420,1100), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		
	}
	/**
	 * One type list drives both groups: pathU starts at progress -1 to -0.2, and pathV one unit
	 * earlier, at -2 to -1.2. Four EnemyPlane2 enter, one from the top, two from below and one
	 * from the left.
	 */
	public static void spawnPatternL(boolean mirror) {
		int[] types = {1,2,3,0,2};
		for(int i=0;i<5;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f, pathU, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<5;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f-1, pathV, mirror);
			objects.add(enemyPlane);
		}
		EnemyPlane2 enemyPlane2 = EnemyPlane2.pool.obtain();
		enemyPlane2.spawnOnLine(0, 2.1f, new Vector2(200,820), new Vector2(0,-3), mirror);
		EnemyPlane2.objects.add(enemyPlane2);
		enemyPlane2 = EnemyPlane2.pool.obtain();
		enemyPlane2.spawnOnLine(0, 2.1f, new Vector2(30,-120), new Vector2(0,3), mirror);
		EnemyPlane2.objects.add(enemyPlane2);
		enemyPlane2 = EnemyPlane2.pool.obtain();
		enemyPlane2.spawnOnLine(0, 2.1f, new Vector2(360,-140), new Vector2(0,3), mirror);
		EnemyPlane2.objects.add(enemyPlane2);
		enemyPlane2 = EnemyPlane2.pool.obtain();
		enemyPlane2.spawnOnLine(1, 2.1f, new Vector2(-180,320), new Vector2(3,0), mirror);
		EnemyPlane2.objects.add(enemyPlane2);
	}
	/**
	 * Seven type-0 planes on pathW and seven type-1 planes on pathX, starting at progress -1.8 to
	 * -0.6. Two rows of three straight fliers head left from x 500 at heights 300 and 240, 0.18
	 * apart, and three Helicopter units are stacked at x 20.
	 */
	public static void spawnPatternM(boolean mirror) {
		for(int i=0;i<7;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(0, i*0.2f-0.8f, pathW, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<7;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(1, i*0.2f-0.8f, pathX, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<3;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(1, i*0.18f, new Vector2(500,300), new Vector2(-2.5f,0), mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<3;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(2, i*0.18f, new Vector2(500,240), new Vector2(-2.5f,0), mirror);
			objects.add(enemyPlane);
		}
		Helicopter enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(20,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(20,880), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(20,950), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
	}
	/**
	 * Eleven planes alternating types 1 and 0 on pathY, from progress -2.5. Four EnemyPlane2 on
	 * pathZ are added to this class's objects list, and four Helicopter units stand 70 apart at y
	 * 820.
	 */
	public static void spawnPatternN(boolean mirror) {
		int[] types = {1,0,1,0,1,0,1,0,1,0,1};
		for(int i=0;i<types.length;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f-1.5f, pathY, mirror);
			objects.add(enemyPlane);
		}
		
		for(int i=0;i<4;i++){
			EnemyPlane2 enemyPlane = EnemyPlane2.pool.obtain();
			enemyPlane.spawnOnPath(0, i*0.2f, pathZ, mirror);
			objects.add(enemyPlane);
		}
		
		Helicopter enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(200,820), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(270,820), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(340,820), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 = Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(410,820), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
	}
	/**
	 * Seven planes alternating types 3 and 1 on pathAa, 0.25 apart from progress -1.6. Also four
	 * Helicopter units, two Missile2 launched at (0, -2) from x 160 and 280, and two EnemyPlane2
	 * from y 1200.
	 */
	public static void spawnPatternO(boolean mirror) {
		int[] types = {3,1,3,1,3,1,3};
		for(int i=0;i<types.length;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.25f-0.6f, pathAa, mirror);
			objects.add(enemyPlane);
		}
		Helicopter enemyPlane2 =Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(100,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 =Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(360,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 =Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(100,1100), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		enemyPlane2 =Helicopter.pool.obtain();
		enemyPlane2.spawn(PlayScreen.instance.soldierRegion, new Vector2(360,1100), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane2);
		
		Missile2 missile = Missile2.pool.obtain();
		missile.launch(PlayScreen.instance.helicopter2Region, new Vector2(160,810), new Vector2(0,-2));
		objects.add(missile);		
		missile = Missile2.pool.obtain();
		missile.launch(PlayScreen.instance.helicopter2Region, new Vector2(280,810), new Vector2(0,-2));
		objects.add(missile);
		EnemyPlane2 enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(1, 2.1f, new Vector2(60,1200), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
		enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(1, 2.1f, new Vector2(320,1200), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
	}
	/**
	 * The same types array drives two groups of seven on pathBb and pathCc, so both show the order
	 * 3, 2, 3, 3, 2, 3, 3 at once. One Boss2 enters from the left and two EnemyPlane2 fall.
	 */
	public static void spawnPatternP(boolean mirror) {
		int[] types = {3,2,3,3,2,3,3};
		for(int i=0;i<types.length;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f-0.8f, pathBb, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<types.length;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(types[i], i*0.2f-0.8f, pathCc, mirror);
			objects.add(enemyPlane);
		}
		Boss2 enemyPlane = Boss2.pool.obtain();
		enemyPlane.init(PlayScreen.instance.helicopter1Region, new Vector2(-100,420), new Vector2(2,0), mirror);
		objects.add(enemyPlane);
		
		EnemyPlane2 enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(1, 2.1f, new Vector2(60,810), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
		enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(1, 2.1f, new Vector2(320,810), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
	}
	public static void spawnPatternQ(boolean mirror) {
		for(int i=0;i<3;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(3, i*0.5f, new Vector2(-120,800), new Vector2(2,-1.4f), mirror);
			objects.add(enemyPlane);	
			enemyPlane = pool.obtain();
			enemyPlane.initWithVelocity(2, 0.25f + i*0.5f, new Vector2(-120,800), new Vector2(2,-1.4f), mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<3;i++){
			EnemyPlane enemyPlane = pool.obtain();
			// Same interleave on pathDd: type 3 at 0, 0.4, 0.8 and type 2 at 0.2, 0.6, 1.0.
			enemyPlane.initAlongPath(3, i*0.4f, pathDd, mirror);
			objects.add(enemyPlane);	
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(2, i*0.4f+0.2f, pathDd, mirror);
			objects.add(enemyPlane);
		}
		EnemyPlane2 enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(0, 2.1f, new Vector2(200,920), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
		enemyPlane3 = EnemyPlane2.pool.obtain();
		enemyPlane3.spawnOnLine(1, 2.1f, new Vector2(320,820), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane3);
	}
	/**
	 * Six type-3 planes on pathEe, one Missile2 along pathFf, five Helicopter units near the top
	 * centre and two EnemyPlane2. launchOnPath is called without the mirror flag.
	 */
	public static void spawnPatternR(boolean mirror) {
		for(int i=0;i<6;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(3, i*0.2f, pathEe, mirror);
			objects.add(enemyPlane);	
		}
		Missile2 enemyPlane2 = Missile2.pool.obtain();
		enemyPlane2.launchOnPath(PlayScreen.instance.helicopter2Region, pathFf);
		objects.add(enemyPlane2);
		
		Helicopter enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion, new Vector2(180,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
		enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion, new Vector2(240,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
		enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion, new Vector2(300,810), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
		enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion, new Vector2(200,940), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
		enemyPlane3 = Helicopter.pool.obtain();
		enemyPlane3.spawn(PlayScreen.instance.soldierRegion, new Vector2(280,1020), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane3);
		EnemyPlane2 enemyPlane4 = EnemyPlane2.pool.obtain();
		enemyPlane4.spawnOnLine(1, 2.1f, new Vector2(20,820), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane4);
		enemyPlane4 = EnemyPlane2.pool.obtain();
		enemyPlane4.spawnOnLine(1, 2.1f, new Vector2(320,820), new Vector2(0,-2.5f), mirror);
		EnemyPlane2.objects.add(enemyPlane4);
	}
	/**
	 * The same interleave as pattern G on pathGg and pathHh, with types 3 and 2 spaced 0.2 apart.
	 * Also two Boss2 falling from y 900, two Missile2 on pathII and pathJj, and three Helicopter
	 * units.
	 */
	public static void spawnPatternS(boolean mirror) {
		for(int i=0;i<3;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(3, i*0.4f, pathGg, mirror);
			objects.add(enemyPlane);
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(2, i*0.4f+0.2f, pathGg, mirror);
			objects.add(enemyPlane);
		}
		for(int i=0;i<3;i++){
			EnemyPlane enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(3, i*0.4f, pathHh, mirror);
			objects.add(enemyPlane);
			enemyPlane = pool.obtain();
			enemyPlane.initAlongPath(2, i*0.4f+0.2f, pathHh, mirror);
			objects.add(enemyPlane);
		}
		Boss2 enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(150,900), new Vector2(0,-2), mirror);
		objects.add(enemyPlane2);
		enemyPlane2 = Boss2.pool.obtain();
		enemyPlane2.init(PlayScreen.instance.helicopter1Region, new Vector2(300,900), new Vector2(0,-2), mirror);
		objects.add(enemyPlane2);
		Missile2 enemyPlane3 = Missile2.pool.obtain();
		enemyPlane3.launchOnPath(PlayScreen.instance.helicopter2Region, pathII);
		objects.add(enemyPlane3);
		
		enemyPlane3 = Missile2.pool.obtain();
		enemyPlane3.launchOnPath(PlayScreen.instance.helicopter2Region, pathJj);
		objects.add(enemyPlane3);
		Helicopter enemyPlane4 = Helicopter.pool.obtain();
		enemyPlane4.spawn(PlayScreen.instance.soldierRegion, new Vector2(100, 900), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane4);
		enemyPlane4 = Helicopter.pool.obtain();
		enemyPlane4.spawn(PlayScreen.instance.soldierRegion, new Vector2(200, 820), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane4);
		enemyPlane4 = Helicopter.pool.obtain();
		enemyPlane4.spawn(PlayScreen.instance.soldierRegion, new Vector2(300, 900), PlayScreen.instance.player.position, mirror);
		Helicopter.instances.add(enemyPlane4);
	}
	/**
	 * Sets up a curve-following plane. Position starts at the fixed (240, 850) for every path, and
	 * lastPosition is a separate vector at the same point, so the first heading comes from the
	 * first real move. Clearing velocity and setting the level frame keep no state from an earlier
	 * use of the object. For example, delay 0.4 gives progress -0.6.
	 */
	public void initAlongPath(int type,float delay,Bezier path, boolean mirror){
		position = new Vector2(240,850);
		lastPosition = new Vector2(240,850);
		delta = new Vector2();
		progress = delay-1;
		frameIndex= 3;
		velocity = null;
		this.path = path;
		if(mirror)
			movement = new MirroredPathMotion(this);
		else
			movement = new PathMotion(this);
		this.setType(type);
		// Counts every plane set up, whether or not it is later destroyed.
		GameConfig.spawned++;
	}
	/**
	 * Sets up a straight-line plane. The position and velocity vectors are kept by reference, not
	 * copied, so each call needs fresh vectors, as every caller here passes with new Vector2.
	 * lastPosition is a copy so it does not move along with position. The same two motion classes
	 * drive both plane kinds.
	 */
	public void initWithVelocity(int type,float delay, Vector2 position, Vector2 velocity, boolean mirror){
		delta = new Vector2();
		progress = delay-1;
		frameIndex= 3;
		this.velocity = velocity;
		this.position = position;
		lastPosition = position.cpy();
		this.path = null;
		if(mirror)
			movement = new MirroredPathMotion(this);
		else
			movement = new PathMotion(this);
		this.setType(type);
		GameConfig.spawned++;
	}
	@Override
	public void drawShadow(SpriteBatch spriteBatch) {
		TextureRegion region = PlayScreen.instance.plane1ShadowRegion;
		spriteBatch.draw(region, 20+position.x, position.y-10, region.getRegionWidth()>>1, region.getRegionHeight()>>1, region.getRegionWidth(), region.getRegionHeight(), 1, -1, angle);
	}
	@Override
	public void drawSprite(SpriteBatch spriteBatch) {
		// Draws the frame for the current bank state, with the origin at the region centre so
		// rotation turns the plane in place.
		TextureRegion region = frames[frameIndex];
		spriteBatch.draw(region, position.x, position.y, region.getRegionWidth()>>1, region.getRegionHeight()>>1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, angle);
	}
	/**
	 * Size always comes from the level frame 3, so banking never changes the reported width or
	 * height.
	 */
	@Override
	public int getWidth() {
		return frames[3].getRegionWidth();
	}
	@Override
	public int getHeight() {
		return frames[3].getRegionHeight();
	}
	/**
	 * Per-frame step. The timers count seconds, while progress grows by a fixed 0.006 per call, so
	 * one unit of progress takes about 167 calls at any frame rate.
	 */
	@Override
	public void update() {
		animTimer += Gdx.graphics.getDeltaTime();
		turnTimer += Gdx.graphics.getDeltaTime();
		progress += 0.006f;
		movement.update();
		// Movement this frame is the position after movement.update minus lastPosition. This must
		// come after the motion update and before lastPosition is overwritten.
		Vector2 newDelta = position.cpy();
		newDelta.sub(lastPosition);
		// face the direction of travel
		angle = (float) (Math.atan2(newDelta.y, newDelta.x)*180/Math.PI+90);
		lastPosition.set(position.x, position.y);
		// Change of heading since the last update, in degrees; a change under 0.25 in size counts
		// as straight flight.
		float diff = angle-lastAngle;
		lastAngle = angle;
		if(Math.abs(diff)<0.25f){
			// flying straight: ease back toward the level frame
			if(animTimer>0.1f){
				if(frameIndex>3)
					frameIndex--;
				else if(frameIndex<3)
					frameIndex++;
				animTimer=0;
			}
		}else{
			// turning: bank at a limited rate
			if(turnTimer>0.06f){		
				// A falling heading banks left and a rising one banks right, one frame per 0.06 s
				// at most.
				if(diff<0){
					this.bankLeft();
				}else if (diff > 0){
					this.bankRight();
				}
				// animTimer is not reset during turns, so the first levelling step after a turn
				// can come on the very next straight frame.
				turnTimer = 0;
			}
		}
		
		// Behavior runs only while the plane is less than 600 above the player's y, which includes
		// any position below the player.
		if(position.y-PlayScreen.instance.player.position.y < 600){
			behavior.update();
		}
		
		// At zero health, an explosion gets its own copy of position and the plane goes back to
		// the pool; health is then set to exactly 0. super.update still runs after the release.
		if(health < 1){
			Explosion explosion = Explosion.pool.obtain();
			explosion.init(PlayScreen.instance.explosionAnim, position.cpy());
			
			Explosion.instances.add(explosion);
			this.returnToPool();
			health = 0;
		}
		
		super.update();
	}
	@Override
	public void returnToPool(){
		pool.release(this);
		objects.remove(this);
	}
	/**
	 * Steps one frame toward full left bank, stopping at 0.
	 */
	public void bankLeft(){
		frameIndex--;
		if(frameIndex<0)
			frameIndex = 0;
	}
	/**
	 * Steps one frame toward full right bank, stopping at 6.
	 */
	public void bankRight(){
		frameIndex++;
		if(frameIndex>6)
			frameIndex = 6;
	}
	@Override
	public void onKilled(){
		GameConfig.kills++;
	}

}
