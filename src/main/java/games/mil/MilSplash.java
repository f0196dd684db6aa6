/*
 * Draws the title screen and animates the player figure walking back and forth near its bottom.
 * Each trigger call moves the figure one pixel, turns it at the margins and asks for a repaint.
 * paint draws the title lines when sRepaint is set, and draws the figure with a bar on each side
 * on every call. showNotify sets sRepaint again when the screen is shown. All fields are static,
 * so the most recently built instance sets the values every instance uses.
 */
package games.mil;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class MilSplash extends Canvas implements TriggerAble
{
    private static int sManX;
    private static int sManY;
    private static int sManDir;
    private static int sMinX;
    private static int sMaxX;
    private static int sManAni;
    private static MilImCache sImCache;
    private static boolean sRepaint;
    
    /** Creates a new instance of MilSplash */
    public MilSplash(MilImCache cache)
    {
        sRepaint = true;
        sImCache = cache;
        // The figure is 8 pixels wide, so placing its left edge 4 pixels left of the middle
        // centres it.
        sManX = getWidth()/2 - 4;
        sManY = getHeight()/2;
        // Leaves a 10-pixel margin plus the figure width; a 176-pixel-wide screen gives 158.
        sMaxX = getWidth() - 10 - 8;
        sMinX = 10;
        sManDir = 1;
        sManAni = 0;
        
        addCommand (Mil.sCmdStart);
        addCommand(Mil.sCmdLoad);
        addCommand (Mil.sCmdRand);
        addCommand (Mil.sCmdExit);
        addCommand(Mil.sCmdKey);
        addCommand(Mil.sCmdHelp);
        
        setCommandListener(Mil.sMil);
    }
    
    public void trigger()
    {
        if (sManDir > 0)
        {
            // The direction flips only after x has passed the limit, so x reaches sMaxX+1 on the
            // right and sMinX-1 on the left. The call that flips it does not move the figure.
            if (sManX > sMaxX)
                sManDir = -1;
            else
                sManX++;
        }
        else
        {
             if (sManX < sMinX)
                sManDir = 1;
            else
                sManX--;
        }
         
        repaint();
    }
    
    public void showNotify() 
    {
        sRepaint = true;
    }
       
    public void paint(Graphics graphics)
    {
        if (sRepaint)
        {
            int offset = 0;
            graphics.setColor(0x0001);
            graphics.setFont(Font.getDefaultFont());
            graphics.drawString(Mil.sL.gssWel(), getWidth()/2, offset, Graphics.HCENTER | Graphics.TOP);
            
            offset += graphics.getFont().getHeight();
            graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_LARGE) );
            graphics.drawString(Mil.sL.gssName(), getWidth()/2, offset, Graphics.HCENTER | Graphics.TOP);
            
            offset += graphics.getFont().getHeight();
            graphics.setFont(Font.getDefaultFont());
            graphics.drawString(Mil.sL.gssEd(), getWidth()/2, offset, Graphics.HCENTER | Graphics.TOP);
            
            // The bottom line sits 5 pixels above the lower edge. sManY is moved 18 pixels above
            // that line, replacing the height/2 value set in the constructor.
            offset = getHeight() - graphics.getFont().getHeight() - 5;
            sManY = offset - 18;
            graphics.drawString(Mil.sL.gssCo() + "J.Doe", getWidth()/2, offset, Graphics.HCENTER | Graphics.TOP);
        }
        
        // Keeps the text colour, so it can be restored after the bars are drawn.
        int iColor = graphics.getColor();
        graphics.setColor(-11);
        // The two 13-pixel bars touch the figure: one covers x-2 to x-1, the other x+8 to x+9.
        graphics.fillRect(sManX - 2, sManY, 2, 13);
        graphics.fillRect(sManX + 8, sManY, 2, 13);
        graphics.setColor(iColor);
        
        graphics.drawImage(sImCache.getMan(sManAni), sManX, sManY, Graphics.LEFT | Graphics.TOP);
    }
    
}
