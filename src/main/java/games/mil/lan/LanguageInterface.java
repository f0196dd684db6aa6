/*
 * Holds the game's texts in public static fields set to English wording, and returns each one
 * through an instance getter. The getters read the static fields at call time. A subclass
 * constructor, such as German's, can therefore change the language by overwriting the fields,
 * while callers keep calling the same getters on whatever object they hold. Fields and getters are
 * grouped by screen: command labels, splash screen, load menu, key list, in-game messages and
 * help.
 */
package games.mil.lan;

public class LanguageInterface
{
    /**
     * Command labels, returned by the gCmS getters.
     */
    public static String sOk = "Ok";
    public static String sStart = "Start game";
    public static String sAcarde = "Acarde game";
    public static String sLoad = "Load";
    public static String sHelp = "Help";
    public static String sCtrl = "Control";
    public static String sEnd = "End game";
    public static String sExit =  "Exit";
     // first

    public static String ssName = "MineInLine";
    public static String ssWel = "Welcome";
    public static String ssEd = "mobile edition";
    /**
     * MilSplash draws a name right after ssCo, so the text ends in a space.
     */
    public static String ssCo = "(c) by ";

    /**
     * Load menu texts. MilMenu also uses smHead and smT as the title and message of its alert when
     * an entry cannot be parsed.
     */
    public static String smHead = "MineInLine     Load";
    public static String smT = "Select the level and the exit code";
    public static String smEl = "enter level";
    public static String smAc = "access code";
    // key
    public static String skHead = "MineInLine       Key";
    /**
     * Each key entry gives the key on one line and its action on the next. The trailing newline
     * ends the entry; some entries also carry trailing spaces.
     */
    public static String skUp = "2 or up\n - walk up\n";
    public static String skDo = "8 or down\n - walk down\n";
    public static String skLe = "4 or left\n - walk left\n";
    public static String skRi = "6 or right\n - walk right\n";
    public static String skBo = "9\n - bomb. Cost $ 300.\n  ";
    public static String skTe = "7\n - teleport. Cost $ 200.\n  ";
    public static String skPau = "5\n - pause\n  ";
    public static String skAc = "3\n - show level access code\n  ";
    // ingame
    public static String sgPau = "- Paused - ";
    public static String sgDie = "- You died -";
    public static String sgGo = "Game Over";
    /**
     * sgLe and sgCo end in a space, so anything joined after them is separated from the word.
     */
    public static String sgLe = "Level ";
    public static String sgCo = "Code ";
    // help
    public static String shHead = "MineInLine      Help";
    /**
     * Newlines inside shT split the intro into separate lines.
     */
    public static String shT = "Mine in Line is a very simple Game.\nYou just have to make as much money as possible.\n A level is finished if no more diamonds are left.\nYou can earn money by collecting diamonds.A level is finished if no more diamonds are left.";
    public static String shA = "\nAgenda\n";
    public static String shY = " You\n";
    public static String shDh = " Diamond\n";
    public static String shDt = "Collect diamonds. One is worth $ 100.\n";
    public static String shSh = " Stone\n";
    public static String shSt = "Watch your steps - falling stones can kill you.\n";
    public static String shBh = " Block\n";
    public static String shBt = "Unremoveable. Blocked field.\n";
    public static String shMh = " Mud\n";
    public static String shMt = "You can remove them by walking over them. Removing  cost $ 10.\n";
    
    /**
     * Each getter returns the field's value at the moment of the call, so a value changed later,
     * for example by German's constructor, shows up in every later call.
     */
    public String gCmSOk(){ return sOk; }
    public String gCmSStart(){ return sStart; }
    public String gCmSAcarde(){ return sAcarde; }
    public String gCmSLoad(){ return sLoad; }
    public String gCmSHelp(){ return sHelp; }
    public String gCmSCtrl(){ return sCtrl; }
    public String gCmSEnd(){ return sEnd; }
    public String gCmSExit(){ return sExit; }
    
    public String gssName(){ return ssName; }
    public String gssWel(){ return ssWel; }
    public String gssEd(){ return ssEd; }
    public String gssCo(){ return ssCo; }
    
    public String gmHead(){ return smHead; }
    public String gmT(){ return smT; }
    public String gmEl(){ return smEl; }
    public String gmAc(){ return smAc; }
    
    public String gkHead(){ return skHead; }
    public String gkUp(){ return skUp; }
    public String gkDo(){ return skDo; }
    public String gkLe(){ return skLe; }
    public String gkRi(){ return skRi; }
    public String gkBo(){ return skBo; }
    public String gkTe(){ return skTe; }
    public String gkPau(){ return skPau; }
    public String gkAc(){ return skAc; }
    
    /**
     * In-game message getters.
     */
    public String ggPau(){ return sgPau; }
    public String ggDie(){ return sgDie; }
    public String ggGo(){ return sgGo; }
    public String ggLe(){ return sgLe; }
    public String ggCo(){ return sgCo; }
    
    /**
     * Help getters, called in order by MilHelp's constructor.
     */
    public String ghHead(){ return shHead; }
    public String ghT(){ return shT; }
    public String ghY(){ return shY; }
    public String ghA(){ return shA; }
    public String ghDh(){ return shDh; }
    public String ghDt(){ return shDt; }
    public String ghSh(){ return shSh; }
    public String ghSt(){ return shSt; }
    public String ghBh(){ return shBh; }
    public String ghBt(){ return shBt; }
    public String ghMh(){ return shMh; }
    public String ghMt(){ return shMt; }
}
