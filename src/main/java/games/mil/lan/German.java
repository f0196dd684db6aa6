/*
 * Switches the game's texts to German by overwriting every static text field of LanguageInterface
 * when it is constructed. The fields are static, so after this runs, every LanguageInterface
 * getter returns German text, whichever object it is called on. Screens read these texts when they
 * are built, so a German object must exist before those screens are created.
 */
package games.mil.lan;

public class German extends LanguageInterface
{
    /** Creates a new instance of German */
    public German()
    {
        sOk = "Ok";
        sStart = "Spiel starten";
        sAcarde = "Acarde Spiel";
        sLoad = "Laden";
        sHelp = "Hilfe";
        sCtrl = "Steuerung";
        sEnd = "Spiel beenden";
        sExit =  "Beenden";        
        // The game name stays as it is in the English default.
        ssName = "MineInLine";
        ssWel = "Willkommen";
        ssEd = "Handy Version";
        ssCo = "(c) bei ";
        smHead = "MineInLine   Laden";
        smT = "Wählen Sie eine Spielstufe und den Zugangcode";
        smEl = "Stufe";
        smAc = "Zugangscode";
        skHead = "MineInLine   Tasten";
        // Same trailing newlines and spaces as the English defaults, so each entry keeps the same
        // line layout.
        skUp = "2 oder oben\n - gehe nach oben\n";
        skDo = "8 oder unten\n - gehe nach unten\n";
        skLe = "4 oder links\n - gehe nach links\n";
        skRi = "6 oder rechts\n - gehe nach rechts\n";
        skBo = "9\n - Bombe. Kostet $ 300.\n  ";
        skTe = "7\n - Teleportation. Kostet $ 200.\n  ";
        skPau = "5\n - Pause\n  ";
        skAc = "3\n - Zeige Spielstufen Zugangscode\n  ";
        sgPau = " - Pause - ";
        sgDie = " Du bist tot";
        sgGo = "Spiel Ende";
        sgLe = "Stufe ";
        sgCo = "Code ";
        shHead = "MineInLine     Hilfe";
        shT = "MineInLine ist ein sehr einfaches Spiel.\nSie müssen versuchen soviel Geld wie möglich zu bekommen.\nGeld bekommt man für das einsammeln von Diamanten.\nEin Level ist beendet, falls alle Diamanten eingesammelt wurden.";
        shA = "\nÜbersicht\n";
        // Help labels start with a space and end with a newline, as the English ones do. MilHelp
        // appends each label right after its picture, so the space separates the label from the
        // image and the newline ends the item.
        shY = " Spielfigur\n";
        shDh = " Diamant\n";
        shDt = "Ein Diamant hat einen Wert von $ 100.\n";
        shSh = " Stein\n";
        shSt = "Fallende Steine können tödlich sein.\n";
        shBh = " Felsblock\n";
        shBt = "Ein Felsblock blockiert ein Feld.\n";
        shMh = " Kies\n";
        shMt = "Sie können das Kiesfeld entfernen, indem sie es betreten. Das Entfernen kostet  $ 10.\n";
    }
    
}
