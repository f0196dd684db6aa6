package games.mil;

import javax.microedition.lcdui.Form;

/**
 * Lists the keys the game takes.
 */
public class MilKey extends Form
{
    /** Creates a new instance of MilKey */
    public MilKey()
    {
        super(Mil.sL.gkHead());
        
        // One line per key, eight in all. MilTest expects exactly eight.
        append (Mil.sL.gkUp());
        append (Mil.sL.gkDo());
        append (Mil.sL.gkLe());
        append (Mil.sL.gkRi());
        append (Mil.sL.gkBo());
        append (Mil.sL.gkTe());
        append (Mil.sL.gkPau());
        append (Mil.sL.gkAc());
        
        addCommand(Mil.sCmdOk);
        setCommandListener(Mil.sMil);
    }
    
}
