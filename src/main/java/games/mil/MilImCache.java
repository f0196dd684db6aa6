package games.mil;

import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * Loads each image once from its PNG resource; the man and the diamond have two animation
 * frames each. All images are 8 x 13 pixels.
 */
public class MilImCache
{
    /**
     * These are static, so every instance shares the images loaded last.
     */
    private static Image[] sMan;
    private static Image[] sDiamond;
    private static Image sStone;
    private static Image sBlock;
    private static Image sMud;
    
    /** Creates a new instance of MilImCache */
    public MilImCache() throws IOException
    {
        sMan = new Image[] { load("man0"), load("man1") };
        sDiamond = new Image[] { load("diamond0"), load("diamond1") };
        sStone = load("stone");
        sBlock = load("block");
        sMud = load("mud");
    }
    
    private static Image load(String name) throws IOException
    {
        // Read from the root of the jar. createImage throws IOException when the resource cannot
        // be read.
        return Image.createImage("/" + name + ".png");
    }
    
    /**
     * frame is 0 or 1.
     */
    public Image getMan(int frame){ return sMan[frame]; }
    public Image getDiamond(int frame){ return sDiamond[frame]; }
    public Image getStone(){ return sStone; }
    public Image getBlock(){ return sBlock; }
    public Image getMud(){ return sMud; }
}
