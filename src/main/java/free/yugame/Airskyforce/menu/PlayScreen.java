/*
 * Runs one mission of the scrolling shooter as a libGDX Screen that also takes its own touch
 * input. The constructor cuts sprite frames out of the aircraft atlas and builds three 480x800
 * stages: the win panel, the lose panel and the HUD. render advances the shared static actor pools
 * only in BEGIN or PLAY. It then draws the map, the actors and the HUD, plus the overlay chosen by
 * state. startMission must run before play to reset those pools and the score, while onWin and
 * onLose end play, save the score and fade in their panel. When nextMission is true, the end of
 * render moves to the next stage and switches to the upgrade screen.
 */
package free.yugame.Airskyforce.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import free.yugame.Airskyforce.enemy.Actor2;
import free.yugame.Airskyforce.enemy.Boss;
import free.yugame.Airskyforce.enemy.Boss2;
import free.yugame.Airskyforce.enemy.EnemyPlane;
import free.yugame.Airskyforce.enemy.Explosion;
import free.yugame.Airskyforce.enemy.FloatingText;
import free.yugame.Airskyforce.enemy.Helicopter;
import free.yugame.Airskyforce.enemy.Missile2;
import free.yugame.Airskyforce.enemy.PlayerBullet;
import free.yugame.Airskyforce.enemy.PlayerShip;
import free.yugame.Airskyforce.enemy.Powerup;
import free.yugame.Airskyforce.enemy.TextActor;

/**
 * The playscreen takes care of updating the scrolling background, spawning new
 * enemies and questioning collisions. It also has the structure for the win and
 * lose stage that will occur upon game completion / loss.
 */
public class PlayScreen implements InputProcessor, Screen {

	/**
	 * Assigned in the constructor, so it refers to the most recently built screen and is null
	 * before any is built.
	 */
	public static PlayScreen instance = null;
	/**
	 * Pixels the map moves each rendered frame, not each second, so the scrolling pace follows the
	 * frame rate.
	 */
	public static float scrollSpeed = 1.4f;
	
	/**
	 * Value shown on the win total label. It starts at the score and counts up by 4 per frame
	 * toward GameConfig.total.
	 */
	int displayedTotal;
	/**
	 * BEGIN behaves like PLAY in render except that EnemyPlane.updateSpawning is not called. The
	 * first touch handled in a non-PLAY state switches to PLAY.
	 */
	GameState state = GameState.BEGIN;
	
	/**
	 * Offset of the two stacked map copies. It runs from 0 down past -800 and is then reset to 0,
	 * so the copies tile without a gap.
	 */
	float scrollY = 0;
	float yOffset = 0;
	float zOffset = 0;
	/**
	 * Seconds fed to healthAnim. It accumulates only while health is below 200 and is otherwise
	 * held at 0, which pins the first frame.
	 */
	float animTime = 0;
	
	/**
	 * Consumed at the end of render, which advances the stage, opens the upgrade screen and clears
	 * the flag.
	 */
	boolean nextMission = false;
	
	/**
	 * HUD score that climbs by 4 per frame toward GameConfig.score. A gain of 100 takes 25 frames,
	 * and a drop below the score snaps it down at once. The win coins label also shows it.
	 */
	int displayedScore = 0;
	/**
	 * Win bonus label value. It counts up by 4 per frame toward GameConfig.bonus, but only in the
	 * WIN state.
	 */
	int displayedBonus = 0;
	/**
	 * Set by finishMission to 1, 2 or 3 from the kill ratio, and saved for the stage only when it
	 * beats the stored value.
	 */
	int starCount = 1;
	
	AirskyGame game;
	
	/**
	 * Reused for every touch so unprojecting allocates nothing. It holds world coordinates after
	 * camera.unproject.
	 */
	private Vector3 touchPoint;
	
	/**
	 * winStage and loseStage start fully faded out and only receive actions and draws in their
	 * matching state. hudStage is drawn every frame.
	 */
	Stage winStage;
	Stage loseStage;
	Stage hudStage;
	
	TextureAtlas atlas;
	
	/**
	 * Drawn over the white stars at the same spots. onWin scales them to 0 before the panel fades
	 * in.
	 */
	Image goldStar1;
	Image goldStar2;
	Image goldStar3;
	
	TextActor winCoinsLabel;
	TextActor winBonusLabel;
	TextActor winTotalLabel;
	
	TextActor loseCoinsLabel;
	TextActor loseBonusLabel;
	TextActor loseTotalLabel;
	
	private TextureRegion pauseButtonRegion;
	
	/**
	 * These public regions and animations are filled once in the constructor so code holding this
	 * screen can draw them.
	 */
	public TextureRegion smokeRegion;
	
	public TextureRegion itemShadowRegion;
	
	public TextureRegion plane1ShadowRegion;
	public TextureRegion enemyShadowRegion;
	public TextureRegion boss1ShadowRegion;
	public TextureRegion boss2ShadowRegion;
	
	public TextureRegion bulletRegion;
	public TextureRegion enemyBullet1Region;
	public TextureRegion enemyBullet2Region;
	
	public TextureRegion boss1Region;
	/**
	 * Five 36x86 frames cut side by side from the boss1-dan region.
	 */
	public TextureRegion boss1BulletRegions[];
	
	/**
	 * Created once here, reset in startMission, then updated and drawn in render.
	 */
	public Boss boss;
	
	public TextureRegion gunBossRegions[];
	
	public TextureRegion boss2Region;
	public TextureRegion boss2BulletRegions[];
	public TextureRegion plane1Frames[];
	public TextureRegion plane2Frames[];
	public TextureRegion plane3Frames[];
	public TextureRegion plane4Frames[];
	
	/**
	 * Built with a reference to this screen after the four plane frame arrays are filled.
	 */
	public PlayerShip player;
	public TextureRegion shieldFrames[];
	
	public TextureRegion itemRegions[];
	
	public TextureRegion enemy1Frames[];
	public TextureRegion enemy2Frames[];
	public TextureRegion enemy3Frames[];
	public TextureRegion enemy4Frames[];
	
	public TextureRegion enemy5Region;
	public TextureRegion enemy6Region;
	public TextureRegion item8Region;
	
	public TextureRegion soldierRegion;
	public TextureRegion mortarRegion;
	public TextureRegion[] defenseWallRegions;
	public TextureRegion plinthRegion;
	
	public Animation<TextureRegion> propellerAnim;
	public Animation<TextureRegion> missileAnim;
	public Animation<TextureRegion> healthAnim;
	public Animation<TextureRegion> smallExplosionAnim;
	public Animation<TextureRegion> explosionAnim;
	
	public TextureRegion helicopter1Region;
	public TextureRegion helicopter2Region;
	public TextureRegion helicopter3Region;
	
	public TextureRegion bloodBarRegion;
	
	/**
	 * Background of the current stage, found as "map" followed by the stage number. The
	 * constructor starts with map1.
	 */
	TextureRegion mapRegion;

	private SpriteBatch batch;
	/**
	 * Fixed 480x800 view centred on (240, 400), so world units match the stages' virtual size and
	 * touch areas use the same numbers.
	 */
	public OrthographicCamera camera;
	
	public PlayScreen(final AirskyGame game) {
		this.game = game;
		// Set before anything else, so objects built later in this constructor already find the
		// screen through instance.
		instance = this;		
		
		touchPoint = new Vector3();
		
		// Each stage stretches a 480x800 virtual area over the window, the same size the camera
		// uses.
		winStage = new Stage(new StretchViewport(480, 800));
		loseStage = new Stage(new StretchViewport(480, 800));
		
		// Zero-length fades leave both result panels transparent until onWin or onLose fades them
		// in.
		winStage.addAction(Actions.fadeOut(0));
		loseStage.addAction(Actions.fadeOut(0));
		
		hudStage = new Stage(new StretchViewport(480, 800));
		
		atlas = Assets.aircraftAtlas;
		
		// The win panel holds a frame, three white stars with gold stars stacked on them, three
		// score labels and a continue button. Actors added later draw on top.
		Image winFrame = new Image(atlas.findRegion("khung-kq-thang"));
		winFrame.setPosition(30, 120);		
		winStage.addActor(winFrame);
		
		Image whiteStar1 = new Image(atlas.findRegion("sao-trang"));		
		// The origin is centred so later scaling grows the star from its middle instead of its
		// corner.
		whiteStar1.setOrigin(whiteStar1.getWidth() / 2, whiteStar1.getHeight() / 2);
		whiteStar1.setPosition(120, 200);		
		winStage.addActor(whiteStar1);
		
		Image whiteStar2 = new Image(atlas.findRegion("sao-trang"));		
		whiteStar2.setOrigin(whiteStar2.getWidth() / 2, whiteStar2.getHeight() / 2);
		whiteStar2.setPosition(200, 200);
		winStage.addActor(whiteStar2);
		
		Image whiteStar3 = new Image(atlas.findRegion("sao-trang"));		
		whiteStar3.setOrigin(whiteStar3.getWidth() / 2, whiteStar3.getHeight() / 2);
		whiteStar3.setPosition(280, 200);
		winStage.addActor(whiteStar3);
		
		goldStar1 = new Image(atlas.findRegion("sao-vang"));		
		goldStar1.setOrigin(goldStar1.getWidth() / 2, goldStar1.getHeight() / 2);
		goldStar1.setPosition(120, 200);
		winStage.addActor(goldStar1);
		
		goldStar2 = new Image(atlas.findRegion("sao-vang"));		
		goldStar2.setOrigin(goldStar2.getWidth() / 2, goldStar2.getHeight() / 2);
		goldStar2.setPosition(200, 200);
		winStage.addActor(goldStar2);
		
		goldStar3 = new Image(atlas.findRegion("sao-vang"));		
		goldStar3.setOrigin(goldStar3.getWidth() / 2, goldStar3.getHeight() / 2);
		goldStar3.setPosition(280, 200);
		winStage.addActor(goldStar3);
		
		winCoinsLabel = new TextActor(Assets.sodiemFont);
		winCoinsLabel.setPosition(270, 500);	
		// The texts set here are only placeholders; render rewrites all three win labels on every
		// WIN frame.
		winCoinsLabel.setText("10000");		
		winStage.addActor(winCoinsLabel);
		
		winBonusLabel = new TextActor(Assets.sodiemFont);
		winBonusLabel.setPosition(270, 440);
		winBonusLabel.setText("12124");
		winStage.addActor(winBonusLabel);
		
		winTotalLabel = new TextActor(Assets.sodiemFont);
		winTotalLabel.setPosition(270, 340);
		winTotalLabel.setText("12124");		
		winStage.addActor(winTotalLabel);		
		
		PressButton winContinueButton = new PressButton(atlas.findRegion("nut-tieptuc"), atlas.findRegion("nut-tieptuc-prs"));		
		winContinueButton.setPosition(125, 100);
		// The win panel's button uses FadeOutListener, while the lose panel's button uses
		// ShopFadeListener.
		winContinueButton.addListener(new FadeOutListener(this, winContinueButton));		
		winStage.addActor(winContinueButton);
		
		Image loseFrame = new Image(atlas.findRegion("khung-kq-thua"));
		loseFrame.setPosition(30, 120);
		loseStage.addActor(loseFrame);
		
		// Added after the lose frame, so this image is drawn over it.
		Image loseBg = new Image(atlas.findRegion("bg-thua"));
		loseBg.setPosition(0, 0);
		loseStage.addActor(loseBg);
		
		loseCoinsLabel = new TextActor(Assets.sodiemFont);
		loseCoinsLabel.setPosition(270, 500);
		loseCoinsLabel.setText("10000");
		loseStage.addActor(loseCoinsLabel);
		
		loseBonusLabel = new TextActor(Assets.sodiemFont);
		loseBonusLabel.setPosition(270, 440);
		winBonusLabel.setText("12124");
		loseStage.addActor(loseBonusLabel);
		
		loseTotalLabel = new TextActor(Assets.sodiemFont);
		loseTotalLabel.setPosition(270, 340);
		loseTotalLabel.setText("12124");
		loseStage.addActor(loseTotalLabel);
		
		PressButton loseContinueButton = new PressButton(atlas.findRegion("nut-tieptuc"), atlas.findRegion("nut-tieptuc-prs"));		
		loseContinueButton.setPosition(125, 100);
		loseContinueButton.addListener(new ShopFadeListener(this, loseContinueButton));		
		loseStage.addActor(loseContinueButton);
		
		// The HUD images sit above the world because render draws hudStage after the world batch
		// ends.
		Image hpFrame = new Image(atlas.findRegion("khung-mau"));
		hpFrame.setPosition(10, 710);
		hudStage.addActor(hpFrame);
		
		Image avatarFrame = new Image(atlas.findRegion("khung-mau-avatar"));
		avatarFrame.setPosition(15, 720);
		hudStage.addActor(avatarFrame);
		
		Image bombFrame = new Image(atlas.findRegion("khung-bom"));
		bombFrame.setPosition(70, 680);
		hudStage.addActor(bombFrame);		
		
		pauseButtonRegion = atlas.findRegion("nut-pause");
		
		smokeRegion = atlas.findRegion("smoke");
		
		itemShadowRegion = atlas.findRegion("item-8-shadow");
		
		plane1ShadowRegion = atlas.findRegion("shaddow1");
		enemyShadowRegion = atlas.findRegion("enemyACR5shaddow");
		
		boss1ShadowRegion = atlas.findRegion("boss1-shadow");
		boss2ShadowRegion = atlas.findRegion("boss2-shadow");
		
		bulletRegion = atlas.findRegion("bullet");		
		enemyBullet1Region = atlas.findRegion("enemybullet1");
		enemyBullet2Region = atlas.findRegion("enemybullet2");
		
		boss1Region = atlas.findRegion("boss1");
		boss1BulletRegions = new TextureRegion[5];
		AtlasRegion boss1BulletRegion = atlas.findRegion("boss1-dan");
		
		// Strips are cut by stepping x by the frame width. For boss1-dan the frames start at x =
		// 0, 36, 72, 108 and 144.
		int x = 0;
		
		for(int i = 0; i < 5; i++) {
			boss1BulletRegions[i] = new TextureRegion(boss1BulletRegion, x, 0, 36, 86);
			x += 36;
		}
			
		boss = new Boss();
		
		gunBossRegions = new TextureRegion[4];
		
		AtlasRegion gunBossRegion = atlas.findRegion("gunboss");
		
		x = 0;
		
		for(int i = 0; i < 4; i++) {
			gunBossRegions[i] = new TextureRegion(gunBossRegion, x, 0, 23, 32);
			x += 23;
		}
		
		boss2Region = atlas.findRegion("boss2");
		
		boss2BulletRegions = new TextureRegion[5];
		AtlasRegion boss2Bullet = atlas.findRegion("boss2-dan");
		
		x = 0;
		
		for(int i = 0; i < 5; i++) {
			boss2BulletRegions[i] = new TextureRegion(boss2Bullet, x, 0, 33, 80);
			x += 33;
		}
		
		AtlasRegion plane1Region = atlas.findRegion("plane1");
		plane1Frames = new TextureRegion[9];
		
		x = 0;
		
		for(int i = 0; i < 9; i++) {
			plane1Frames[i] = new TextureRegion(plane1Region, x, 0, 96, 87);
			x += 96;
		}
		
		AtlasRegion plane2Region = atlas.findRegion("plane2");
		plane2Frames = new TextureRegion[9];
		
		x = 0;
		
		for(int i = 0; i < 9; i++) {
			plane2Frames[i] = new TextureRegion(plane2Region, x, 0, 96, 87);
			x += 96;
		}
		
		AtlasRegion plane3Region = atlas.findRegion("plane3");
		plane3Frames = new TextureRegion[9];
		
		x = 0;
		
		for(int i = 0; i < 9; i++) {
			plane3Frames[i] = new TextureRegion(plane3Region, x, 0, 96, 87);
			x += 96;
		}
		
		AtlasRegion plane4Region = atlas.findRegion("plane4");
		plane4Frames = new TextureRegion[9];
		
		x = 0;
		
		for(int i = 0; i < 9; i++) {
			plane4Frames[i] = new TextureRegion(plane4Region, x, 0, 96, 87);
			x += 96;
		}
		
		// Runs only after plane1Frames to plane4Frames are filled.
		player = new PlayerShip(this);
		
		shieldFrames = new TextureRegion[3];
		
		AtlasRegion shieldRegion = atlas.findRegion("shield");
		x = 0;
		
		// x advances by 103 while each frame is 100 wide, so the three frames start at 0, 103 and
		// 206.
		for(int i = 0; i < 3; i++) {
			shieldFrames[i] = new TextureRegion(shieldRegion, x, 0, 100, 56);
			x += 103;
		}
			
		// Five separate atlas regions, item-1 to item-5, stored at indices 0 to 4.
		itemRegions = new TextureRegion[5];
		
		itemRegions[0] = atlas.findRegion("item-1");
		itemRegions[1] = atlas.findRegion("item-2");
		itemRegions[2] = atlas.findRegion("item-3");
		itemRegions[3] = atlas.findRegion("item-4");
		itemRegions[4] = atlas.findRegion("item-5");
		
		AtlasRegion enemy1Region = atlas.findRegion("enemyAirCraft1");
		enemy1Frames = new TextureRegion[7];
		
		x = 0;
		
		for(int i = 0; i < 7; i++) {
			enemy1Frames[i] = new TextureRegion(enemy1Region, x, 0, 90, 66);
			x += 90;
		}
		
		AtlasRegion enemy2Region = atlas.findRegion("enemyAirCraft2");
		enemy2Frames = new TextureRegion[7];
		
		x = 0;
		
		for(int i = 0; i < 7; i++) {
			enemy2Frames[i] = new TextureRegion(enemy2Region, x, 0, 90, 66);
			x += 90;
		}
		
		AtlasRegion enemy3Region = atlas.findRegion("enemyAirCraft3");
		enemy3Frames = new TextureRegion[7];
		
		x = 0;
		
		for(int i = 0; i < 7; i++) {
			enemy3Frames[i] = new TextureRegion(enemy3Region, x, 0, 90, 66);
			x += 90;
		}
		
		AtlasRegion enemy4Region = atlas.findRegion("enemyAirCraft4");
		enemy4Frames = new TextureRegion[7];
				
		x = 0;
		
		for(int i = 0; i < 7; i++) {
			enemy4Frames[i] = new TextureRegion(enemy4Region, x, 0, 96, 75);
			x += 96;
		}
		
		enemy5Region = atlas.findRegion("enemyACR5");
		enemy6Region = atlas.findRegion("enemyACR6");
		
		item8Region = atlas.findRegion("item-8");
		soldierRegion = atlas.findRegion("solider");
		mortarRegion = atlas.findRegion("mortar");
		
		defenseWallRegions = new TextureRegion[3];
		
		defenseWallRegions[0] = atlas.findRegion("defensewall1");
		defenseWallRegions[1] = atlas.findRegion("defensewall2");
		defenseWallRegions[2] = atlas.findRegion("defensewall3");
		
		plinthRegion = atlas.findRegion("plinthdefense");
		
		AtlasRegion propellerRegion = atlas.findRegion("propeller");
		
		TextureRegion propellerFrames[] = new TextureRegion[3];
		
		x = 0;
		
		for(int i = 0; i < 3; i++) {
			propellerFrames[i] = new TextureRegion(propellerRegion, x, 0, 129, 126);
			x += 129;
		}
		
		// 0.04 s per frame over 3 frames makes a 0.12 s cycle.
		propellerAnim = new Animation<TextureRegion>(0.04f, propellerFrames);
		
		AtlasRegion missileRegion = atlas.findRegion("missile");
		
		TextureRegion missileFrames[] = new TextureRegion[6];
		
		x = 0;
		
		for(int i = 0; i < 6; i++) {
			missileFrames[i] = new TextureRegion(missileRegion, x, 0, 18, 32);
			x += 18;
		}
		
		missileAnim = new Animation<TextureRegion>(0.04f, missileFrames);		
		
		AtlasRegion healthRegion = atlas.findRegion("nut-congmau");
		
		TextureRegion healthFrames[] = new TextureRegion[4];		
		
		x = 0;
		
		for(int i = 0; i < 4; i++) {
			healthFrames[i] = new TextureRegion(healthRegion, x, 0, 94, 55);
			x += 94;
		}
		
		healthAnim = new Animation<TextureRegion>(0.06f, healthFrames);
		
		// These frames are separate regions named sexplosion01 to sexplosion03, built by appending
		// i + 1. At 0.02 s each the animation lasts 0.06 s.
		TextureRegion smallExplosionFrames[] = new TextureRegion[3];
		
		for(int i = 0; i < 3; i++) {
			smallExplosionFrames[i] = atlas.findRegion("sexplosion0" + (i + 1));
		}
		
		smallExplosionAnim = new Animation<TextureRegion>(0.02f, smallExplosionFrames);
		
		AtlasRegion explosionRegion = atlas.findRegion("explosion");
		
		// Eleven 44x42 frames at 0.025 s each play for 0.275 s.
		TextureRegion explosionFrames[] = new TextureRegion[11];
		
		x = 0;
		
		for(int i = 0; i < 11; i++) {
			explosionFrames[i] = new TextureRegion(explosionRegion, x, 0, 44, 42);
			x += 44;
		}
		
		explosionAnim = new Animation<TextureRegion>(0.025f, explosionFrames);
		
		helicopter1Region = atlas.findRegion("helicopter1");
		
		helicopter2Region = atlas.findRegion("helicopter2");		
		helicopter3Region = atlas.findRegion("helicopter3");
		
		bloodBarRegion = atlas.findRegion("bloodbar");
		
		// startMission and the nextMission step in render replace this with the map for
		// GameConfig.stage.
		mapRegion = Assets.skywarAtlas.findRegion("map1");
		
		batch = new SpriteBatch();
		camera = new OrthographicCamera(480, 800);
		camera.position.set(240, 400, 0);
	}		

	/**
	 * Grants 20 coins per stage number for stages 1 to 4, so stage 3 gives 60. Any other stage
	 * gives 0 but still shows the message. If setCoins throws, the in-memory coin count has
	 * already risen and the exception is swallowed. onLose calls this.
	 */
	private void awardMissionCoins() {
		try {
			int coins = 0;
			
			switch(GameConfig.stage) {
			case 1:
				coins = 20;
				break;
			case 2:
				coins = 40;
				break;
			case 3:
				coins = 60;
				break;
			case 4:
				coins = 80;
				break;			
			}
			game.config.showMessage("you've got " + coins + "coins");
			GameConfig.coins += coins;
			game.config.setCoins(GameConfig.coins);
		} catch(Exception e) {
			
		}
	}
	
	/**
	 * Works like awardMissionCoins with ten times the amounts: 200 per stage number for stages 1
	 * to 4.
	 */
	final void awardPremiumCoins() {
		try {
			int coins = 0;
			
			switch(GameConfig.stage) {
			case 1:
				coins = 200;
				break;
			case 2:
				coins = 400;
				break;
			case 3:
				coins = 600;
				break;
			case 4:
				coins = 800;
				break;
			}
			game.config.showMessage("you've got " + coins + "coins");
			GameConfig.coins += coins;
			game.config.setCoins(GameConfig.coins);
		} catch(Exception e) {
			
		}
	}
	
	/**
	 * The score is saved first. Input is then detached so the win panel ignores touches until its
	 * actions finish.
	 */
	public void onWin() {
		game.config.saveKills(GameConfig.score);
		game.config.flush();
		
		Gdx.input.setInputProcessor(null);
		
		state = GameState.WIN;
				
		// Pending actions are dropped and the labels made transparent before the panel fades in.
		winCoinsLabel.clearActions();
		winBonusLabel.clearActions();
		winTotalLabel.clearActions();	
		
		winCoinsLabel.addAction(Actions.fadeOut(0));
		winBonusLabel.addAction(Actions.fadeOut(0));
		winTotalLabel.addAction(Actions.fadeOut(0));
		
		// This must run before the fade so that bonus, total, displayedTotal and starCount are set
		// before render's WIN branch reads them.
		finishMission();
			
		// Rank rises only when the stage just cleared equals the current rank. At rank 2, clearing
		// stage 2 gives rank 3, while clearing stage 1 changes nothing. The <= 5 check keeps rank
		// at 6 or below.
		if(GameConfig.rank <= 5 && GameConfig.rank == GameConfig.stage) {
			GameConfig.rank = GameConfig.stage + 1;
		}
			
		try {
			game.config.saveRank((byte) GameConfig.rank);
			
			if(GameConfig.stage == 1) {
				game.config.unlockStar(1);
			}
			
		} catch(Exception e) {}		
		
		goldStar1.clearActions();
		goldStar2.clearActions();
		goldStar3.clearActions();
		
		// Scale 0 hides each gold star while it stays in the stage at its position.
		goldStar1.setScale(0);
		goldStar2.setScale(0);
		goldStar3.setScale(0);
		
		// The panel fades in over one second, and StarRevealAction runs only after the fade
		// completes.
		winStage.addAction(Actions.sequence(Actions.fadeIn(1.0f), new StarRevealAction(this)));
		
		Assets.bossMusic.stop();
		Assets.playMusic(Assets.winMusic);				
		
		Assets.explosionSound.stop();
		
		// Helicopter sound instances owned by Boss2 and Missile2 objects are stopped by id, then a
		// plain stop() halts any that remain.
		for(int i = 0; i < Actor2.objects.size(); i++) {
			if(Actor2.objects.get(i) instanceof Boss2) {
				Boss2 helicopter = (Boss2) Actor2.objects.get(i);
				Assets.helicopterSound.stop(helicopter.soundId);
			} else if(Actor2.objects.get(i) instanceof Missile2) {
				Missile2 missile = (Missile2) Actor2.objects.get(i);
				Assets.helicopterSound.stop(missile.soundId);
			}
		}
		
		Assets.helicopterSound.stop();		
		
		Assets.soldierDieSound.stop();
	}

	public void startMission(int mission) {
		// The map follows GameConfig.stage.
		mapRegion = Assets.skywarAtlas.findRegion("map" + GameConfig.stage);
		boss.reset();
		
		// The shared static pools and state are reset so nothing from the previous mission carries
		// into this one.
		Powerup.reset();
		EnemyPlane.resetWave();
		PlayerBullet.updateAll();
		player.reset();
		Helicopter.releaseAll();
		Actor2.releaseAll();
		Explosion.releaseAll();
		
		// kills and spawned feed the kill ratio that finishMission computes at the end of the
		// mission.
		GameConfig.kills = 0;
		GameConfig.spawned = 0;
		// The score starts from the total carried over from the previous mission, and the display
		// starts at the same value so there is no count-up.
		GameConfig.score = GameConfig.total;
		displayedScore = GameConfig.score;
		displayedBonus = 0;
		GameConfig.bonus = 0;
		
		Assets.helicopterSound.stop();
		Assets.soldierDieSound.stop();
	}
	
	public void setState(GameState state) {
		this.state = state;
	}

	/**
	 * Unlike onWin, input goes straight to loseStage so its button works while the panel fades in.
	 * finishMission is not called, so total and stars stay unchanged.
	 */
	public void onLose() {
		game.config.saveKills(GameConfig.score);
		game.config.flush();
		
		// The lose panel shows the score with a bonus of 0, so its total equals the score.
		loseCoinsLabel.setText("" + GameConfig.score);
		loseBonusLabel.setText("0");
		loseTotalLabel.setText("" + GameConfig.score);
		state = GameState.LOSE;
		loseStage.addAction(Actions.fadeIn(1.0f));
		Gdx.input.setInputProcessor(loseStage);
		
		Assets.explosionSound.stop();
		
		for(int i = 0; i < Actor2.objects.size(); i++) {
			if(Actor2.objects.get(i) instanceof Boss2) {
				Boss2 helicopter = (Boss2) Actor2.objects.get(i);
				Assets.helicopterSound.stop(helicopter.soundId);
			} else if(Actor2.objects.get(i) instanceof Missile2) {
				Missile2 missile = (Missile2) Actor2.objects.get(i);
				Assets.helicopterSound.stop(missile.soundId);
			}
		}
		
		Assets.helicopterSound.stop();
		Assets.bossMusic.stop();
		Assets.soldierDieSound.stop();
		Assets.levelMusic.stop();		
		
		Assets.playMusic(Assets.loseMusic);		
		
		// Runs last, after the lose music has started.
		awardMissionCoins();
	}

	/**
	 * Adds GameConfig.kills to the persisted total and unlocks rank badges by thresholds. For
	 * example, a total of 160 unlocks badges 2, 3 and 4. It then sets GameConfig.bonus by tier and
	 * starCount from the ratio kills / spawned.
	 */
	public void finishMission() {
		try {
			// The value stored through getTotalCoins and setTotalCoins serves as the running kill
			// count across missions.
			int totalKills = game.config.getTotalCoins() + GameConfig.kills;
			game.config.setTotalCoins(totalKills);
			if(totalKills >= 250) {
				game.config.unlockStar(5);
				game.config.unlockStar(4);
				game.config.unlockStar(3);
				game.config.unlockStar(2);				
			} else if(totalKills >= 150) {
				game.config.unlockStar(4);
				game.config.unlockStar(3);
				game.config.unlockStar(2);				
			} else if(totalKills >= 110) {
				game.config.unlockStar(3);
				game.config.unlockStar(2);				
			}
			// This check runs separately from the chain above, so badge 2 is unlocked from 50
			// upward.
			if(totalKills >= 50) {
				game.config.unlockStar(2);				
			}
		} catch(Exception e) {
			
		}
		// Float division: if spawned is 0, the ratio is Infinity or NaN. NaN fails every
		// comparison and falls to the last else.
		float killRatio = (float) GameConfig.kills / (float) GameConfig.spawned;
		
		// Ratios below 0.6 give one star.
		starCount = 1;
		// The first tier whose threshold the ratio reaches wins. For example, 45 kills out of 50
		// spawned gives 0.9, so 1000 bonus and 3 stars. A ratio of 0.75 gives 760 and 2 stars, and
		// 0.2 gives 0. With spawned at 0 and kills above 0, the Infinity ratio takes the top tier.
		if(killRatio > 0.99f) {
			GameConfig.bonus = 2500;			
			starCount = 3;
		} else if(killRatio >= 0.9f) {
			GameConfig.bonus = 1000;			
			starCount = 3;
		} else if(killRatio >= 0.8f) {
			GameConfig.bonus = 870;
			starCount = 2;
		} else if(killRatio >= 0.7f) {
			GameConfig.bonus = 760;
			starCount = 2;
		} else if(killRatio >= 0.6f) {
			GameConfig.bonus = 650;
			starCount = 2;
		} else if(killRatio >= 0.5f) {
			GameConfig.bonus = 540;
		}else if(killRatio >= 0.4f) {
			GameConfig.bonus = 430;
		} else if(killRatio >= 0.3f) {
			GameConfig.bonus = 320;
		} else {
			GameConfig.bonus = 0;
		}
		
		try {
			// Stored stars for a stage only ever rise, so a weaker replay keeps the earlier
			// result.
			int storedStars = game.config.getStars(GameConfig.stage);
			if(starCount > storedStars) {
				game.config.setStarRank(GameConfig.stage, starCount);
			}
		} catch(Exception e) {
			
		}
		
		// The win total starts at the score and climbs 4 per frame toward score plus bonus. With a
		// bonus of 870 that takes 218 steps, and any overshoot from the step of 4 is clamped on
		// the next frame.
		displayedTotal = GameConfig.score;		
		// Sets the win total to the score plus the tier bonus. startMission reads it as the next
		// score.
		GameConfig.total = GameConfig.score + GameConfig.bonus;
	}

	@Override
	public void dispose() {
		// The atlas regions come from Assets and are not disposed here.
		batch.dispose();
		winStage.dispose();
		loseStage.dispose();
		hudStage.dispose();
	}

	@Override
	public void hide() {
		// Every music track and looping sound this screen can start is stopped, so none keeps
		// playing on the next screen.
		Assets.levelMusic.stop();
		Assets.bossMusic.stop();
		Assets.helicopterSound.stop();
		Assets.explosionSound.stop();
		
		Assets.winMusic.stop();
		Assets.loseMusic.stop();
		
		Assets.soldierDieSound.stop();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int arg0) {
		return false;
	}

	@Override
	public boolean mouseMoved(int arg0, int arg1) {
		return false;
	}

	@Override
	public void pause() {
		// WIN and LOSE are kept, so pausing never replaces a result panel with the pause text.
		if(state != GameState.WIN && state != GameState.LOSE) {
			state = GameState.PAUSE;
		}
		
		// Level and boss music are paused so they can continue, while win and lose music are
		// stopped outright.
		Assets.levelMusic.pause();
		Assets.bossMusic.pause();
		
		Assets.winMusic.stop();
		Assets.loseMusic.stop();
		
		for(int i = 0; i < Actor2.objects.size(); i++) {
			if(Actor2.objects.get(i) instanceof Boss2) {
				Boss2 helicopter = (Boss2) Actor2.objects.get(i);
				Assets.helicopterSound.stop(helicopter.soundId);
			} else if(Actor2.objects.get(i) instanceof Missile2) {
				Missile2 missile = (Missile2) Actor2.objects.get(i);
				Assets.helicopterSound.stop(missile.soundId);
			}
		}
		
		Assets.helicopterSound.stop();
		
		Assets.explosionSound.stop();
	}
	
	@Override
	public void render(float deltaTime) {
		// The back key is handled only in PLAY and only while no quit dialog is pending. show
		// clears quitPending for the next visit.
		if(Gdx.input.isKeyPressed(Keys.BACK)) {
			if(!GameConfig.quitPending && state == GameState.PLAY) {
				game.config.showDialog("Are you sure want to back main menu?");
				pause();							
				GameConfig.quitPending = true;
			}
		}
		
		// PAUSE, WIN and LOSE freeze the world, but the code below still draws it.
		if(state == GameState.PLAY || state == GameState.BEGIN) {
			scrollY -= scrollSpeed;
			
			// At 1.4 per frame, scrollY first drops below -800 on frame 572, reaching -800.8, and
			// then jumps back to 0.
			if(scrollY < -800) {
				scrollY = 0;
			}
			
			player.updateState();
			
			boss.update();
			
			Actor2.updateAll();
			// Actor2 objects move before their hits against the player are checked, and player
			// bullets tick before they are tested against ships.
			Actor2.handleHit(player);
			
			if(state == GameState.PLAY) {
				EnemyPlane.updateSpawning();
			}
			
			PlayerBullet.tickAll();
			
			PlayerBullet.checkCollisionsWithShips(Actor2.objects);			
			
			Helicopter.checkCollisions(PlayerBullet.instances);
			Helicopter.updateAll();
			
			Explosion.updateAll();
			Powerup.updateAll();
			Powerup.applyAll(player);
			
			FloatingText.updateAll();
		}
		
		final GL20 gl = Gdx.gl;
		gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL20.GL_TEXTURE_2D);
		
		camera.update();
		
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		// The two copies sit 800 apart. At scrollY -300 one covers -300 to 500 and the other 500
		// to 1300, so the visible 0 to 800 is always filled.
		batch.draw(mapRegion, 0, scrollY, 480, 800);
		batch.draw(mapRegion, 0, scrollY + 800, 480, 800);			
		
		// Draw order sets layering: the map and shadows first, then helicopters and the boss, then
		// bullets, the player and other sprites, then explosions, texts, powerups and HUD bars.
		boss.drawOverlay(batch);
		
		player.drawShadow(batch);
		
		EnemyPlane.drawShadows(batch);		
		
		Powerup.drawWarning(batch);
		
		Helicopter.drawAll(batch);
		
		boss.draw(batch);
		
		PlayerBullet.drawAll(batch);
		player.draw(batch);
		Actor2.drawSprites(batch);
		
		Explosion.drawAll(batch);
		FloatingText.drawAll(batch);
		
		Powerup.drawAll(batch);
		
		// The bar is cropped to the health fraction, computed in float before truncating. For
		// example, health 150 with max 300 on a 200-pixel bar gives 100 pixels.
		TextureRegion regionHealth = new TextureRegion(bloodBarRegion, 0, 0, (int) ((float) player.getHealth() / GameConfig.maxHealth * bloodBarRegion.getRegionWidth()), bloodBarRegion.getRegionHeight());			
		batch.draw(regionHealth, 100, 735);			
		
		if(player.getHealth() < 200) {
			animTime += Gdx.graphics.getDeltaTime();
		} else {
			animTime = 0;
		}		
		
		TextureRegion keyFrame = healthAnim.getKeyFrame(animTime, true);
		batch.draw(keyFrame, 2, 655);
		
		batch.end();
		
		// hudStage's batch is reused for the numbers, so they draw over the HUD frames.
		hudStage.draw();
		hudStage.getBatch().begin();
		
		if(displayedScore < GameConfig.score) {
			displayedScore += 4;
		} else {
			displayedScore = GameConfig.score;
		}					
		
		Assets.numberFont.draw(hudStage.getBatch(), "" + displayedScore, 100, 810);
		Assets.numberFont.draw(hudStage.getBatch(), "" + player.getAmmo(), 112, 740);
		
		hudStage.getBatch().end();		
		
		// In WIN the bonus and total count up by 4 per frame, and act advances the fade and the
		// star reveal before the labels are refreshed and drawn.
		if(state == GameState.WIN) {
			if(displayedBonus < GameConfig.bonus) {
				displayedBonus += 4;
			} else {
				displayedBonus = GameConfig.bonus;
			}						
			
			if(displayedTotal < GameConfig.total) {
				displayedTotal += 4;
			} else {
				displayedTotal = GameConfig.total;
			}
			
			winStage.act(Gdx.graphics.getDeltaTime());
			
			winCoinsLabel.setText("" + displayedScore);
			winBonusLabel.setText("" + displayedBonus);
			winTotalLabel.setText("" + displayedTotal);
			
			winStage.draw();
		} else if(state == GameState.LOSE) {
			// act drives the one-second fade-in that onLose queued.
			loseStage.act(Gdx.graphics.getDeltaTime());
			
			winCoinsLabel.setText("" + GameConfig.score);
			winBonusLabel.setText("0");
			winTotalLabel.setText("" + GameConfig.score);
			
			loseStage.draw();
		} else if(state == GameState.PAUSE) {
			// The world batch is reused, so the pause text uses world coordinates from the camera
			// projection.
			batch.begin();
			Assets.titleFont.draw(batch, "Pause", 200, 400);
			Assets.titleFont.draw(batch, "Tap the screen to continue ", 20, 320);
			batch.end();
		} else {
			batch.begin();
			// The pause button is drawn at (410, 730), inside the area touchDown tests for
			// pausing.
			batch.draw(pauseButtonRegion, 410, 730);
			batch.end();
		}
		
		// Moves to the next stage, wrapping from 4 back to 1. The 180-coin reward is given when
		// the new stage equals rank, then the upgrade screen is shown. The flag is cleared so this
		// runs once.
		if(nextMission) {
			GameConfig.stage++;
			
			if(GameConfig.stage > 4) {
				GameConfig.stage = 1;
			}			
			
			if(GameConfig.stage == GameConfig.rank) {
				game.config.showMessage("Unlock new mission .you've got 180 coins");
				GameConfig.coins += 180;
				game.config.setCoins(GameConfig.coins);
			}
			
			// The map is switched here so the next mission already shows the new stage's
			// background.
			mapRegion = Assets.skywarAtlas.findRegion("map" + GameConfig.stage);
			
			game.setScreen(game.upgradeScreen);
			
			nextMission = false;
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {

	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public void show() {
		// Input returns to this screen, since onWin cleared it and onLose handed it to loseStage.
		Gdx.input.setInputProcessor(this);
		// The mission banner comes from FloatingText's pool and is added to
		// FloatingText.instances, which render updates and draws.
		FloatingText missionText = FloatingText.pool.obtain();
		missionText.show(new Vector2(200, 440), "MISSION " + GameConfig.stage, 1.5f);
		FloatingText.instances.add(missionText);
		
		nextMission = false;		
		
		GameConfig.quitPending = false;
		Assets.playMusic(Assets.levelMusic);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int arg3) {
		// Unprojecting converts screen pixels to world units with y pointing up, matching the draw
		// positions used in render.
		camera.unproject(touchPoint.set(x, y, 0));
		
		if(state == GameState.PLAY) {
			// pause button area
			if(touchPoint.x > 410 && touchPoint.x < 480
					&& touchPoint.y > 720
					&& touchPoint.y < 790) {
				pause();
				return true;
			}			
			
			// buy-health button area
			if(touchPoint.x > 2 && touchPoint.x < 96 && touchPoint.y > 655 && touchPoint.y < 710) {
				if(!player.isDestroyed()) {
					try {
						game.config.showConfirm("Do you want to add 200 HP by 1000 coins?", new BuyHealthCallback(this));
					} catch(Exception e) {
						
					}
					pause();
					return true;
				}
			}						 
		} else {						
			// Reached in BEGIN and PAUSE while this screen holds input. Any touch resumes play and
			// restarts the music that fits whether the boss is active.
			if(boss.isActive()) {
				Assets.playMusic(Assets.bossMusic);
			} else {
				Assets.playMusic(Assets.levelMusic);
			}
			state = GameState.PLAY;
		}
		
		// Returning false for resume taps and other PLAY touches reports the event as unhandled.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int arg2) {
		if(state == GameState.PLAY) {
			// Dragging fires and steers only in PLAY. The target sits 60 world units above the
			// touch point.
			player.firing = true;
			camera.unproject(touchPoint.set(x, y, 0));
			player.target.set(touchPoint.x, touchPoint.y + 60/* offset */);			
		}
		
		return false;
	}

	@Override
	public boolean touchUp(int arg0, int arg1, int arg2, int arg3) {
		// Firing stops on release in every state, so a drag that ends during a pause leaves the
		// ship not firing.
		player.firing = false;
		
		return false;
	}
}
