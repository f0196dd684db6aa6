/*
 * Lets the player pick a start level and an access code, then hands control back to Mil. The code
 * field starts with the current Mil.sSeed, so pressing Ok without editing keeps that seed. On Ok,
 * Mil.sLevel, Mil.sSeed and Mil.sUseSeed change only if both fields parse.
 */
package games.mil;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

public class MilMenu extends Form implements CommandListener
{
    private static TextField sLevel;
    private static TextField sAccCode;
    
    /** Creates a new instance of MilMenu */
    public MilMenu(MilImCache cache)
    {
        super(Mil.sL.gmHead());
        
        append (Mil.sL.gmT());
        // At most three characters, so the largest level that can be typed is 999.
        sLevel = new TextField(Mil.sL.gmEl(), "1", 3, TextField.NUMERIC);
        append(sLevel);
        // Ten characters allow values up to 9999999999, which fits in a long.
        sAccCode = new TextField(Mil.sL.gmAc(), String.valueOf(Mil.sSeed), 10, TextField.NUMERIC);
        append(sAccCode);
        
        setTicker(new Ticker(Mil.sL.gssName()));
        
        addCommand(Mil.sCmdOk);
        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if (command == Mil.sCmdOk)
        {
            // Both fields are parsed before any shared state changes; an empty field shows the
            // prompt again and leaves sLevel and sSeed as they were.
            int level;
            try
            {
                level = Integer.parseInt(sLevel.getString());
                Mil.sSeed = Long.parseLong(sAccCode.getString());
            }
            catch (NumberFormatException nfe)
            {
                // The alert returns to this form when dismissed, so the player can correct the
                // entries.
                Display.getDisplay(Mil.sMil).setCurrent(new Alert(Mil.sL.gmHead(), Mil.sL.gmT(), null, AlertType.ERROR), this);
                return;
            }
            
            Mil.sLevel = level;
            // Set only after a successful parse, so sUseSeed is never true together with a seed
            // that failed to parse.
            Mil.sUseSeed = true;
            
            // Runs Mil.sMil's own command handling with Mil.sCmdMen, after the new level and seed
            // are already in place.
            Mil.sMil.commandAction(Mil.sCmdMen, displayable);
        }
    }
        
}
