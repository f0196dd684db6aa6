package games.mil;

/**
 * Thread that calls trigger() on one TriggerAble in a loop. Its target and settings are static, so
 * a new instance replaces those of any earlier one; each instance runs until its own halt().
 */
public class Trigger extends Thread
{
    public static TriggerAble sTrigAbl;
    public static int sWait;
    
    private boolean mRunning;     // thread on or off
    public static boolean sPaused;
    
    /** Creates a new instance of Trigger */
    public Trigger(TriggerAble tAbl, int sleep)
    {
        sTrigAbl = tAbl;
        sWait = sleep;
        mRunning = true;
        start();
    }

    public void run()
    {
        // trigger() is skipped while paused, but the loop keeps sleeping.
        while (mRunning)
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
        mRunning = false;
    }
    
}
