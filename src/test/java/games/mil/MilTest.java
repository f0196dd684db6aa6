package games.mil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * The MIDlet as the emulator starts it: the splash and the menu screens. Each test class runs in
 * a JVM of its own, so each starts the MIDlet once.
 */
public class MilTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        // With the system class loader, the test reads the same static fields as the MIDlet.
        Headless.main(new String[] {"--usesystemclassloader", "games.mil.Mil"});
        // Waits up to 100 x 50 ms for startApp to set sMil.
        for (int i = 0; i < 100 && Mil.sMil == null; i++)
            Thread.sleep(50);
        assertTrue(shows(MilSplash.class));
    }
    
    static Displayable current()
    {
        return Display.getDisplay(Mil.sMil).getCurrent();
    }
    
    /** The display changes screens on the emulator's own thread, so this waits a while. */
    static boolean shows(Class screen) throws InterruptedException
    {
        // Up to 100 x 20 ms.
        for (int i = 0; i < 100 && !screen.isInstance(current()); i++)
            Thread.sleep(20);
        return screen.isInstance(current());
    }
    
    static void command(Command command)
    {
        // Acts as if the command were chosen on the screen shown now.
        Mil.sMil.commandAction(command, current());
    }
    
    @Test
    public void startShowsSplashWithItsCommands() throws Exception
    {
        // getCommands is not public, so it is read by reflection.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Vector shown = (Vector) commands.invoke(current());
        // All six menu commands. Ok and End game are not among them.
        assertEquals(6, shown.size());
        assertTrue(shown.contains(Mil.sCmdStart) && shown.contains(Mil.sCmdLoad) && shown.contains(Mil.sCmdRand));
        assertTrue(shown.contains(Mil.sCmdExit) && shown.contains(Mil.sCmdKey) && shown.contains(Mil.sCmdHelp));
        assertTrue(Mil.sTrigger.isAlive());
    }
    
    @Test
    public void helpAndControlReturnOnOk() throws Exception
    {
        command(Mil.sCmdHelp);
        assertTrue(shows(MilHelp.class));
        command(Mil.sCmdOk);
        assertTrue(shows(MilSplash.class));
        
        command(Mil.sCmdKey);
        assertTrue(shows(MilKey.class));
        assertEquals(Mil.sL.gkHead(), current().getTitle());
        assertEquals(8, ((Form) current()).size());
        command(Mil.sCmdOk);
        assertTrue(shows(MilSplash.class));
    }
    
    /** Opens Load, fills in the level and code and presses its Ok. */
    static void load(String level, String code) throws Exception
    {
        command(Mil.sCmdLoad);
        assertTrue(shows(MilMenu.class));
        MilMenu menu = (MilMenu) current();
        ((TextField) menu.get(1)).setString(level);
        ((TextField) menu.get(2)).setString(code);
        menu.commandAction(Mil.sCmdOk, menu);
    }
    
    @Test
    public void loadSetsLevelAndCode() throws Exception
    {
        load("5", "1234");
        assertEquals(5, Mil.sLevel);
        assertEquals(1234, Mil.sSeed);
        assertTrue(Mil.sUseSeed);
        assertTrue(shows(MilSplash.class));
        
        // An empty code leaves all as it was and shows the prompt.
        Mil.sUseSeed = false;
        load("7", "");
        assertEquals(5, Mil.sLevel);
        assertEquals(1234, Mil.sSeed);
        assertFalse(Mil.sUseSeed);
        assertTrue(shows(Alert.class));
        // Ok goes through Mil's listener and brings back the splash.
        command(Mil.sCmdOk);
    }
}
