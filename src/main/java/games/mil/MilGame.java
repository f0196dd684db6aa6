package games.mil;

import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game screen: a field of 8 x 13 pixel cells below one status line. The field of a level is
 * made from its code, Mil.sSeed, so the same code always gives the same field.
 */
public class MilGame extends Canvas implements TriggerAble
{
    static final int EMPTY = 0;
    static final int MUD = 1;
    static final int BLOCK = 2;
    static final int DIAMOND = 3;
    // Every kind from STONE on is a stone; a falling one kills the man it comes onto.
    static final int STONE = 4;
    /**
     * A stone that moved down on the last trigger. It turns back into STONE where it stops.
     */
    static final int FALLING = 5;
    
    /**
     * Indexed [x][y], columns first. Every column has the same number of rows.
     */
    static int[][] sField;
    static int sManX;
    static int sManY;
    static int sMoney;
    static int sDiamonds;
    static boolean sDead;
    private static boolean sInfo;
    private static int sAni;
    private static int sTop;
    private static Random sRandom;
    private static MilImCache sImCache;
    
    /** Creates a new instance of MilGame */
    public MilGame(MilImCache cache)
    {
        sImCache = cache;
        sTop = Font.getDefaultFont().getHeight();
        // Partial cells are dropped. A 176 x 208 screen with a 16 pixel font gives 22 x 14 cells.
        sField = new int[getWidth() / 8][(getHeight() - sTop) / 13];
        sMoney = 0;
        sDead = false;
        sInfo = false;
        // level() fills the field just made, so it must come after the allocation.
        level();
        
        addCommand(Mil.sCmdMen);
        setCommandListener(Mil.sMil);
    }
    
    /**
     * Makes the field of level Mil.sLevel from its code; the man starts on the top left cell.
     */
    static void level()
    {
        // The same Random later picks teleport targets and the next code, so those depend on the
        // play.
        sRandom = new Random(Mil.sSeed);
        sDiamonds = 0;
        for (int x = 0; x < sField.length; x++)
        {
            for (int y = 0; y < sField[x].length; y++)
            {
                // 50 makes the start cell empty.
                int r = x + y == 0 ? 50 : sRandom.nextInt(100);
                // Out of 0..99, 0-49 is mud, 50-64 empty, 65-77 stone, 78-94 block and 95-99
                // diamond.
                sField[x][y] = r < 50 ? MUD : r < 65 ? EMPTY : r < 78 ? STONE : r < 95 ? BLOCK : DIAMOND;
                if (sField[x][y] == DIAMOND)
                    sDiamonds++;
            }
        }
        // The man starts on the cell that was forced empty.
        sManX = 0;
        sManY = 0;
    }
    
    private static boolean inField(int x, int y)
    {
        return x >= 0 && y >= 0 && x < sField.length && y < sField[x].length;
    }
    
    private static void walk(int dx, int dy)
    {
        int x = sManX + dx;
        int y = sManY + dy;
        // The man cannot push. Blocks and every stone, falling or not, stop him.
        if (!inField(x, y) || sField[x][y] == BLOCK || sField[x][y] >= STONE)
            return;
        // Mud costs 10, a diamond gives 100. Money may go below zero.
        if (sField[x][y] == MUD)
            sMoney -= 10;
        if (sField[x][y] == DIAMOND)
        {
            sMoney += 100;
            sDiamonds--;
        }
        sField[x][y] = EMPTY;
        sManX = x;
        sManY = y;
        // The last diamond: the next level at once, on a code drawn from this level's Random.
        if (sDiamonds == 0)
        {
            Mil.sLevel++;
            Mil.sSeed = sRandom.nextInt(Integer.MAX_VALUE);
            // level() remakes the field and moves the man to the start, but sMoney carries over.
            level();
        }
    }
    
    /** The cells around the man become empty, diamonds aside. */
    private static void bomb()
    {
        // keyPressed only calls this with at least 300. The man's own cell is in the 3 x 3 square
        // but is already empty.
        sMoney -= 300;
        for (int x = sManX - 1; x <= sManX + 1; x++)
            for (int y = sManY - 1; y <= sManY + 1; y++)
                if (inField(x, y) && sField[x][y] != DIAMOND)
                    sField[x][y] = EMPTY;
    }
    
    /** Moves the man to the first empty cell from a random one on. */
    private static void teleport()
    {
        int cells = sField.length * sField[0].length;
        int start = sRandom.nextInt(cells);
        for (int i = 0; i < cells; i++)
        {
            int cell = (start + i) % cells;
            // Cells are numbered row by row. With 22 columns, cell 47 is x 3, y 2.
            int x = cell % sField.length;
            int y = cell / sField.length;
            // If there is no other empty cell, the man stays and nothing is charged.
            if (sField[x][y] == EMPTY && (x != sManX || y != sManY))
            {
                sMoney -= 200;
                sManX = x;
                sManY = y;
                return;
            }
        }
    }
    
    public void keyPressed(int key)
    {
        // Joystick and arrow keys work besides the number keys.
        int action = getGameAction(key);
        // The info box shows only until the next key.
        sInfo = key == KEY_NUM3;
        // Pause still toggles after death, but moves, bomb and teleport are ignored. Bomb and
        // teleport do nothing without enough money.
        if (key == KEY_NUM5)
            Trigger.sPaused = !Trigger.sPaused;
        else if (sDead)
            return;
        else if (key == KEY_NUM2 || action == UP)
            walk(0, -1);
        else if (key == KEY_NUM8 || action == DOWN)
            walk(0, 1);
        else if (key == KEY_NUM4 || action == LEFT)
            walk(-1, 0);
        else if (key == KEY_NUM6 || action == RIGHT)
            walk(1, 0);
        else if (key == KEY_NUM9 && sMoney >= 300)
            bomb();
        else if (key == KEY_NUM7 && sMoney >= 200)
            teleport();
        repaint();
    }
    
    /**
     * Stones are moved from the bottom row up, so each falls at most one cell per trigger.
     */
    public void trigger()
    {
        for (int y = sField[0].length - 1; y >= 0; y--)
        {
            for (int x = 0; x < sField.length; x++)
            {
                if (sField[x][y] >= STONE)
                {
                    // The man directly below holds a stone up.
                    boolean man = x == sManX && y + 1 == sManY;
                    if (!man && inField(x, y + 1) && sField[x][y + 1] == EMPTY)
                    {
                        sField[x][y + 1] = FALLING;
                        sField[x][y] = EMPTY;
                    }
                    else
                    {
                        // Only a stone that was already falling kills. Death stays set for the
                        // rest of the game.
                        sDead |= man && sField[x][y] == FALLING;
                        sField[x][y] = STONE;
                    }
                }
            }
        }
        // Switches between frame 0 and 1 of the man and the diamond.
        sAni = 1 - sAni;
        repaint();
    }
    
    private void message(Graphics graphics, String first, String second)
    {
        int height = graphics.getFont().getHeight();
        // The two lines are centred on the middle of the screen.
        int y = getHeight() / 2 - height;
        graphics.setColor(0xffffff);
        graphics.fillRect(0, y, getWidth(), 2 * height);
        graphics.setColor(0);
        graphics.drawString(first, getWidth() / 2, y, Graphics.HCENTER | Graphics.TOP);
        graphics.drawString(second, getWidth() / 2, y + height, Graphics.HCENTER | Graphics.TOP);
    }
    
    public void paint(Graphics graphics)
    {
        graphics.setColor(0xffffff);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(0);
        graphics.setFont(Font.getDefaultFont());
        graphics.drawString("$ " + sMoney, 0, 0, Graphics.LEFT | Graphics.TOP);
        graphics.drawString(Mil.sL.ggLe() + Mil.sLevel, getWidth(), 0, Graphics.RIGHT | Graphics.TOP);
        
        // Indexed by the cell kinds, EMPTY to FALLING.
        Image[] images = { null, sImCache.getMud(), sImCache.getBlock(), sImCache.getDiamond(sAni), sImCache.getStone(), sImCache.getStone() };
        for (int x = 0; x < sField.length; x++)
            for (int y = 0; y < sField[x].length; y++)
                if (images[sField[x][y]] != null)
                    graphics.drawImage(images[sField[x][y]], x * 8, sTop + y * 13, Graphics.LEFT | Graphics.TOP);
        // Drawn last, over his own cell.
        graphics.drawImage(sImCache.getMan(sAni), sManX * 8, sTop + sManY * 13, Graphics.LEFT | Graphics.TOP);
        
        // Death outranks the info box, and the info box outranks pause.
        if (sDead)
            message(graphics, Mil.sL.ggDie(), Mil.sL.ggGo());
        else if (sInfo)
            message(graphics, Mil.sL.ggLe() + Mil.sLevel, Mil.sL.ggCo() + Mil.sSeed);
        else if (Trigger.sPaused)
            message(graphics, Mil.sL.ggPau(), "");
    }
    
}
