package games.mil;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Exit in a JVM of its own: the emulator drops the MIDlet after it.
 */
public class MilExitTest
{
    @Test
    public void exitEndsTheTrigger() throws Exception
    {
        MilTest.start();
        MilTest.command(Mil.sCmdExit);
        // The thread should end within two seconds of halt.
        Mil.sTrigger.join(2000);
        assertFalse(Mil.sTrigger.isAlive());
    }
}
