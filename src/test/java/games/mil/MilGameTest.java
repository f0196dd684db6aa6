/*
 * Tests the game screen in the MIDlet the emulator runs. Before each test, a paused Trigger and
 * Start game give a fresh MilGame, whose constructor resets money, death and the field. Most tests
 * then rewrite the static field and call keyPressed or trigger directly. The empty and copy
 * helpers prepare and snapshot fields, and load goes through the Load form and Start, so a level
 * is rebuilt from its code.
 */
package games.mil;

import static games.mil.MilGame.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game screen as Mil opens it. The tests pause the Trigger and call trigger() themselves.
 */
public class MilGameTest
{
    private static MilGame sGame;
    
    @BeforeClass
    public static void start() throws Exception
    {
        MilTest.start();
    }
    
    @Before
    public void startGame() throws Exception
    {
        // Set before Start, so the new game comes up paused and stones move only when a test calls
        // trigger().
        Trigger.sPaused = true;
        MilTest.command(Mil.sCmdStart);
        assertTrue(MilTest.shows(MilGame.class));
        sGame = (MilGame) MilTest.current();
    }
    
    /** An empty field but for one diamond far off, the man at 1, 1 and the given money. */
    private static void empty(int money)
    {
        for (int x = 0; x < sField.length; x++)
            for (int y = 0; y < sField[x].length; y++)
                sField[x][y] = EMPTY;
        // This diamond keeps sDiamonds above zero, so no walk starts the next level unless a test
        // takes it.
        sField[sField.length - 1][sField[0].length - 1] = DIAMOND;
        sDiamonds = 1;
        sManX = 1;
        sManY = 1;
        sMoney = money;
    }
    
    private static int[][] copy(int[][] field)
    {
        int[][] copy = new int[field.length][];
        for (int x = 0; x < field.length; x++)
            copy[x] = field[x].clone();
        return copy;
    }
    
    /** Load with the level and code given, then Start game. */
    private void load(int level, long code) throws Exception
    {
        MilTest.load(String.valueOf(level), String.valueOf(code));
        startGame();
    }
    
    @Test
    public void startGivesTheSameFieldForTheSameCode() throws Exception
    {
        assertEquals(1, Mil.sLevel);
        assertEquals(Mil.FIRST_SEED, Mil.sSeed);
        assertEquals(0, sMoney);
        assertEquals(EMPTY, sField[sManX][sManY]);
        int[][] first = copy(sField);
        // level() seeds a new Random with sSeed, so the same code rebuilds the same field.
        load(1, Mil.FIRST_SEED);
        assertArrayEquals(first, sField);
        load(1, 99);
        assertFalse(java.util.Arrays.deepEquals(first, sField));
    }
    
    @Test
    public void walkDigsCollectsAndIsStopped()
    {
        empty(0);
        sField[2][1] = MUD;
        sField[3][1] = DIAMOND;
        // The far diamond and this one make 2, so taking this one leaves 1. Money goes 0, then -10
        // for the mud, then 90.
        sDiamonds = 2;
        sField[3][2] = BLOCK;
        sGame.keyPressed(Canvas.KEY_NUM6);
        assertEquals(-10, sMoney);
        assertEquals(EMPTY, sField[2][1]);
        sGame.keyPressed(Canvas.KEY_NUM6);
        assertEquals(90, sMoney);
        assertEquals(1, sDiamonds);
        // The BLOCK at 3, 2 stops the move, so the man stays at 3, 1.
        sGame.keyPressed(Canvas.KEY_NUM8);
        assertEquals(3, sManX);
        assertEquals(1, sManY);
        sGame.keyPressed(Canvas.KEY_NUM2);
        // The second step up would leave the field, so y stays 0.
        sGame.keyPressed(Canvas.KEY_NUM2);
        assertEquals(0, sManY);
    }
    
    @Test
    public void fallingStoneKillsAndRestingOneDoesNot()
    {
        empty(0);
        sField[1][0] = STONE;
        // The man is right below the stone, so it stays a STONE, and a resting stone does not
        // kill.
        sGame.trigger();
        assertFalse(sDead);
        assertEquals(STONE, sField[1][0]);
        
        // The man moves to 1, 2. The next trigger drops the stone into 1, 1 as FALLING, and the
        // one after finds the man below a FALLING stone.
        sGame.keyPressed(Canvas.KEY_NUM8);
        sGame.trigger();
        assertEquals(FALLING, sField[1][1]);
        sGame.trigger();
        assertTrue(sDead);
        // Once dead, walk keys are ignored.
        sGame.keyPressed(Canvas.KEY_NUM4);
        assertEquals(1, sManX);
    }
    
    @Test
    public void lastDiamondStartsTheNextLevel() throws Exception
    {
        empty(0);
        sField[2][1] = DIAMOND;
        sDiamonds = 2;
        sGame.keyPressed(Canvas.KEY_NUM6);
        assertEquals(1, Mil.sLevel);
        // This puts the man left of the far diamond, so stepping right takes the last one: 100 +
        // 100 = 200, level 2 and a code drawn from the level's Random.
        sManX = sField.length - 2;
        sManY = sField[0].length - 1;
        sGame.keyPressed(Canvas.KEY_NUM6);
        assertEquals(2, Mil.sLevel);
        assertNotEquals(Mil.FIRST_SEED, Mil.sSeed);
        assertEquals(200, sMoney);
        int[][] next = copy(sField);
        // Loading level 2 with that code must give the same field.
        load(2, Mil.sSeed);
        assertArrayEquals(next, sField);
    }
    
    @Test
    public void bombAndTeleportTakeTheirPrice()
    {
        // With 499, the bomb costs 300 and leaves 199. That is below both prices, so the second
        // bomb and the teleport are refused, and 11 means the man is still at 1, 1.
        empty(499);
        sField[0][0] = MUD;
        sField[2][2] = STONE;
        sField[1][2] = DIAMOND;
        sDiamonds = 2;
        sGame.keyPressed(Canvas.KEY_NUM9);
        assertEquals(199, sMoney);
        assertEquals(EMPTY, sField[0][0]);
        assertEquals(EMPTY, sField[2][2]);
        assertEquals(DIAMOND, sField[1][2]);
        sField[0][0] = MUD;
        sGame.keyPressed(Canvas.KEY_NUM9);
        assertEquals(MUD, sField[0][0]);
        sGame.keyPressed(Canvas.KEY_NUM7);
        assertEquals(199, sMoney);
        assertEquals(11, sManX * 10 + sManY);
        
        // Exactly 200 is enough: the teleport costs it all and lands on an empty cell other than
        // 1, 1.
        sMoney = 200;
        sGame.keyPressed(Canvas.KEY_NUM7);
        assertEquals(0, sMoney);
        assertEquals(EMPTY, sField[sManX][sManY]);
        assertTrue(sManX != 1 || sManY != 1);
    }
    
    @Test
    public void pauseStopsTheStones() throws Exception
    {
        empty(0);
        // Unpaused first, so KEY_NUM5 turns the pause on.
        Trigger.sPaused = false;
        sGame.keyPressed(Canvas.KEY_NUM5);
        assertTrue(Trigger.sPaused);
        sField[5][0] = STONE;
        Thread.sleep(3 * Trigger.sWait);
        assertEquals(STONE, sField[5][0]);
        sGame.keyPressed(Canvas.KEY_NUM5);
        Thread.sleep(3 * Trigger.sWait);
        assertEquals(EMPTY, sField[5][0]);
        // One cell each sWait: the stone is still on its way down.
        assertEquals(EMPTY, sField[5][sField[5].length - 1]);
    }
    
    @Test
    public void endGameReturnsToTheSplash() throws Exception
    {
        // End game sets the splash as the Trigger's screen and clears the pause.
        MilTest.command(Mil.sCmdMen);
        assertTrue(MilTest.shows(MilSplash.class));
        assertTrue(Trigger.sTrigAbl instanceof MilSplash);
        assertFalse(Trigger.sPaused);
    }
    
    @Test
    public void acardeTakesAnotherCode() throws Exception
    {
        MilTest.command(Mil.sCmdMen);
        assertTrue(MilTest.shows(MilSplash.class));
        // Acarde resets to level 1 and takes its code from the clock, not from FIRST_SEED.
        MilTest.command(Mil.sCmdRand);
        assertTrue(MilTest.shows(MilGame.class));
        assertEquals(1, Mil.sLevel);
        assertNotEquals(Mil.FIRST_SEED, Mil.sSeed);
    }
}
