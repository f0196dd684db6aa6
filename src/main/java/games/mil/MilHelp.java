/*
 * Builds the help screen: each game tile's picture from the image cache is followed by its heading
 * and its description, in order: player figure, diamond, stone, block, mud. Ok is the only command
 * added here, and commands go to Mil.sMil.
 */
package games.mil;

import javax.microedition.lcdui.Form;

public class MilHelp extends Form
{
    /**
     * Static, so each new MilHelp replaces the cache that any earlier one stored.
     */
    private static MilImCache sImCache;
    
    /** Creates a new instance of MilHelp */
    public MilHelp(MilImCache cache)
    {
        super(Mil.sL.ghHead());
        sImCache = cache;
        
        append (Mil.sL.ghT());
        append (Mil.sL.ghA());
        append (sImCache.getMan(0));
        append (Mil.sL.ghY());
        
        append (sImCache.getDiamond(0));
        append (Mil.sL.ghDh());
        append (Mil.sL.ghDt());
        
        append (sImCache.getStone());
        append (Mil.sL.ghSh());
        append (Mil.sL.ghSt());
        
        append (sImCache.getBlock());
        append (Mil.sL.ghBh());
        append (Mil.sL.ghBt());
        
        append (sImCache.getMud());
        append (Mil.sL.ghMh());
        append (Mil.sL.ghMt());
        
        addCommand(Mil.sCmdOk);
        setCommandListener(Mil.sMil);
    }
    
}
