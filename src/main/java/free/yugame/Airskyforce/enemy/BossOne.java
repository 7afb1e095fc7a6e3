/*
 * Four-wing, four-turret boss: fixes where each part sits relative to the boss and draws the hull,
 * its parts and a shadow, all at the boss's current scale.
 */
package free.yugame.Airskyforce.enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import free.yugame.Airskyforce.menu.PlayScreen;

public class BossOne extends Boss {
	
	public BossOne(TextureRegion texture, TextureRegion[] wingFrames, TextureRegion[] turretFrames){
		this.texture = texture;
		scale = 1;
		// The new vector is made before the parts, so every wing and turret holds this one as its
		// anchor.
		position = new Vector2(-40, -450);
		moveSpeed = 0.4f;
		
		wings = new Aircraft[4];
		
		wings[0] = new Aircraft(wingFrames, position, new Vector2(110, 280));
		wings[1] = new Aircraft(wingFrames, position, new Vector2(185, 285));
		wings[2] = new Aircraft(wingFrames, position, new Vector2(355, 285));
		wings[3] = new Aircraft(wingFrames, position, new Vector2(435, 280));
		
		turrets = new Turret[4];
		
		turrets[0] = new Turret(turretFrames, position, new Vector2(220, 10));
		turrets[1] = new Turret(turretFrames, position, new Vector2(330, 10));
		turrets[2] = new Turret(turretFrames, position, new Vector2(200, 225));
		turrets[3] = new Turret(turretFrames, position, new Vector2(350, 225));
		
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (state != STATE_EXIT && active){
			// The origin is half the region, so scale shrinks the hull around its centre and not
			// its corner.
			batch.draw(texture, position.x, position.y, texture.getRegionWidth() >> 1, texture.getRegionHeight() >> 1, texture.getRegionWidth(), texture.getRegionHeight(), scale, scale, 0);
			// Turrets and wings are hidden in the shrink state.
			if (state != STATE_SHRINK){
				for(int i = 0; i < turrets.length; i++){
						turrets[i].draw(batch);
				}
				for(int i = 0; i < wings.length; i++){
					wings[i].draw(batch);
				}
			}
		}
	}
	
	@Override
	public void drawOverlay(SpriteBatch batch){
		if (state != STATE_EXIT){
			// The shadow sits 30 right of and 30 below the hull and is drawn at the same scale and
			// origin.
			batch.draw(PlayScreen.instance.boss1ShadowRegion, position.x + 30, position.y - 30, texture.getRegionWidth() >> 1, texture.getRegionHeight() >> 1, texture.getRegionWidth(), texture.getRegionHeight(), scale, scale, 0);
		}
	}

}
