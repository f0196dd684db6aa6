package games.mil;

/**
 * A screen that the Trigger drives: trigger() is called once per pass of its loop.
 */
public interface TriggerAble
{
    /**
     * Called from the Trigger thread, not from key handling.
     */
    public void trigger();
}
