package games.mil;

/**
 * Thread that calls trigger() on one TriggerAble in a loop. All its state is static, so a new
 * instance replaces the target and settings of any earlier one.
 */
public class Trigger extends Thread
{
    public static TriggerAble sTrigAbl;
    public static int sWait;
    
    private static boolean sRunning;     // thread on or off
    public static boolean sPaused;
    
    /** Creates a new instance of Trigger */
    public Trigger(TriggerAble tAbl, int sleep)
    {
        sTrigAbl = tAbl;
        sWait = sleep;
        sRunning = true;
        start();
    }

    public void run()
    {
        // trigger() is skipped while paused, but the loop keeps sleeping.
        while (sRunning)
        {
            if (!sPaused)
                sTrigAbl.trigger();
            
            try
            {
                Thread.sleep(sWait);
            }
            catch(InterruptedException ie) { }
        } // end while
    }
    
    /**
     * Only clears the flag, so the loop ends after the current pass and sleep.
     */
    public void halt()
    {
        sRunning = false;
    }
    
}
