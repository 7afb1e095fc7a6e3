/*
 * Runs when the play button's blink ends. It stores the 1-based selected mission in
 * GameConfig.stage, then either shows a locked message when that number is above GameConfig.rank,
 * or asks MapSelectScreen's render to open the upgrade screen.
 */
package free.yugame.Airskyforce.menu;

class PlayCallback2 implements Callback {

    final PlayButtonListener owner;
    
    PlayCallback2(PlayButtonListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onComplete() {
        GameConfig.stage = owner.owner.selectedMap + 1;
        if(GameConfig.stage > GameConfig.rank)
        {
        	try{
        		owner.owner.game.config.showMessage("This mission is locked");
        	}
        	    catch (Exception e)
        	    {
        		
        	    }
        }
        else
        {
        	owner.owner.startRequested = true;
        }
    }
}
