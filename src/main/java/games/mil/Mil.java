package games.mil;

import games.mil.lan.German;
import games.mil.lan.LanguageInterface;
import java.io.IOException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet the phone starts. It holds the shared texts, commands and game settings, and its
 * commandAction moves between the screens.
 */
public class Mil extends MIDlet implements CommandListener
{
    /** The code of level 1 when no code was loaded. */
    public static final long FIRST_SEED = 4711;
    
    /**
     * German texts for any locale starting with "de", the base texts otherwise. Static fields
     * start in text order, so this must stay above the commands whose labels read it.
     */
    public static LanguageInterface sL = language(System.getProperty("microedition.locale"));
    public static Mil sMil;
    public static long sSeed = FIRST_SEED;
    public static int sLevel = 1;
    /**
     * When true, the next Start game keeps sLevel and sSeed as they are. Every start clears it
     * again.
     */
    public static boolean sUseSeed;
    
    /**
     * Each command is one shared instance, and commandAction tells them apart by identity.
     */
    public static Command sCmdOk = new Command(sL.gCmSOk(), Command.OK, 1);
    public static Command sCmdStart = new Command(sL.gCmSStart(), Command.SCREEN, 1);
    public static Command sCmdLoad = new Command(sL.gCmSLoad(), Command.SCREEN, 2);
    public static Command sCmdRand = new Command(sL.gCmSAcarde(), Command.SCREEN, 3);
    public static Command sCmdExit = new Command(sL.gCmSExit(), Command.EXIT, 6);
    public static Command sCmdKey = new Command(sL.gCmSCtrl(), Command.SCREEN, 4);
    public static Command sCmdHelp = new Command(sL.gCmSHelp(), Command.HELP, 5);
    public static Command sCmdMen = new Command(sL.gCmSEnd(), Command.STOP, 1);
    
    static Trigger sTrigger;
    private static MilImCache sImCache;
    private static MilSplash sSplash;
    
    private static LanguageInterface language(String locale)
    {
        if (locale != null && locale.startsWith("de"))
            return new German();
        return new LanguageInterface();
    }
    
    public void startApp() throws MIDletStateChangeException
    {
        // Called again after a pause: the screens and the one Trigger are already there.
        if (sTrigger != null)
            return;
        // Set before any screen is made, because the screens register sMil as their command
        // listener.
        sMil = this;
        try
        {
            // A missing image stops the MIDlet from starting at all.
            sImCache = new MilImCache();
        }
        catch (IOException ioe)
        {
            throw new MIDletStateChangeException(ioe.toString());
        }
        sSplash = new MilSplash(sImCache);
        show(sSplash);
        sTrigger = new Trigger(sSplash, 150);
    }
    
    public void pauseApp()
    {
    }
    
    public void destroyApp(boolean unconditional)
    {
        // The Trigger is a thread of its own and keeps running until halted.
        sTrigger.halt();
    }
    
    private void show(Displayable displayable)
    {
        Display.getDisplay(this).setCurrent(displayable);
    }
    
    public void commandAction(Command command, Displayable displayable)
    {
        // Every screen sends its commands here, so one command means the same on every screen.
        if (command == sCmdHelp)
            show(new MilHelp(sImCache));
        else if (command == sCmdKey)
            show(new MilKey());
        else if (command == sCmdLoad)
            show(new MilMenu(sImCache));
        else if (command == sCmdStart || command == sCmdRand)
        {
            // Start game plays the loaded level once, else level 1 with the first code; Acarde
            // game takes its code from the clock, kept to the ten digits of the Load form.
            if (!sUseSeed || command == sCmdRand)
            {
                sLevel = 1;
                // The remainder is at most 2147483646, ten digits.
                sSeed = command == sCmdRand ? System.currentTimeMillis() % Integer.MAX_VALUE : FIRST_SEED;
            }
            // A loaded level is played once. Later starts go back to level 1.
            sUseSeed = false;
            MilGame game = new MilGame(sImCache);
            show(game);
            // Until the game is the target, the Trigger keeps driving the splash and no stone
            // falls.
            Trigger.sTrigAbl = game;
        }
        else if (command == sCmdExit)
        {
            // notifyDestroyed does not call destroyApp, so the Trigger is halted here first.
            destroyApp(true);
            notifyDestroyed();
        }
        else
        {
            // Ok from the help or key screen, and End game: the splash again, which the Trigger
            // drives unpaused.
            Trigger.sPaused = false;
            // Any command not matched above lands here.
            Trigger.sTrigAbl = sSplash;
            show(sSplash);
        }
    }
    
}
