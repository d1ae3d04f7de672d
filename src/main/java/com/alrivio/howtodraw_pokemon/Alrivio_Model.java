/*
 * Holds the catalogue of drawings as a static list built in code and finds entries in it by id.
 * LoadModel must run before GetbyId or any read of Items, because Items is null until then. Each
 * call to LoadModel replaces the list with a fresh one of 44 entries. Each entry gets an id, an
 * image file name, a title, a second png name and a "DrawN" name. List order follows the image
 * number, while the ids are shuffled across it.
 */
package com.alrivio.howtodraw_pokemon;

import java.util.ArrayList;

public class Alrivio_Model {
    /**
     * Static and shared by all callers; it stays null until LoadModel has run.
     */
    public static ArrayList<AlrivioItem> Items;

    public static void LoadModel() {
        // A new list on each call means calling LoadModel again rebuilds the catalogue instead of
        // appending duplicates.
        Items = new ArrayList<AlrivioItem>();

        // The image file and "DrawN" names follow the list position, but the id does not: here
        // both are 1, yet the second entry has id 32.
        Items.add(new AlrivioItem(1, "img1.png", "Scyther", "e.png", "Draw1"));
        Items.add(new AlrivioItem(32, "img2.png", "Solgaleo", "e.png", "Draw2"));
        Items.add(new AlrivioItem(33, "img3.png", "Hoopa Unbound", "n.png", "Draw3"));
        Items.add(new AlrivioItem(34, "img4.png", "Houndoom", "e.png", "Draw4"));
        Items.add(new AlrivioItem(35, "img5.png", "Shadow Charizard", "n.png", "Draw5"));
        Items.add(new AlrivioItem(36, "img6.png", "Shadow Lugia", "n.png", "Draw6"));
        Items.add(new AlrivioItem(37, "img7.png", "Lugiatwo", "n.png", "Draw7"));
        Items.add(new AlrivioItem(38, "img8.png", "Yveltia", "n.png", "Draw8"));
        Items.add(new AlrivioItem(9, "img9.png", "Chartoise", "n.png", "Draw9"));

        Items.add(new AlrivioItem(10, "img10.png", "Chesnaught", "n.png", "Draw10"));

        Items.add(new AlrivioItem(11, "img11.png", "Delphox", "n.png", "Draw11"));

        Items.add(new AlrivioItem(12, "img12.png", "Greninja", "e.png", "Draw12"));

        Items.add(new AlrivioItem(13, "img13.png", "Haxorus", "e.png", "Draw13"));

        Items.add(new AlrivioItem(24, "img14.png", "Pyroar", "n.png", "Draw14"));

        Items.add(new AlrivioItem(25, "img15.png", "Mega Venusaur", "e.png", "Draw15"));

        Items.add(new AlrivioItem(26, "img16.png", "Alain (Trainer)", "n.png", "Draw16"));

        Items.add(new AlrivioItem(27, "img17.png", "Ayaka (Trainer)", "e.png", "Draw17"));

        Items.add(new AlrivioItem(28, "img18.png", "Cynthia (Trainer)", "n.png", "Draw18"));

        Items.add(new AlrivioItem(29, "img19.png", "Blue Oak (Trainer)", "n.png", "Draw19"));

        Items.add(new AlrivioItem(20, "img20.png", "Trainer Red (Trainer)", "n.png", "Draw20"));

        Items.add(new AlrivioItem(21, "img21.png", "James (Trainer)", "e.png", "Draw21"));

        Items.add(new AlrivioItem(22, "img22.png", "Jessie (Trainer)", "e.png", "Draw22"));

        Items.add(new AlrivioItem(23, "img23.png", "Brock (Trainer)", "e.png", "Draw23"));

        Items.add(new AlrivioItem(14, "img24.png", "Ash Ketchum (Trainer)", "n.png", "Draw24"));

        Items.add(new AlrivioItem(15, "img25.png", "Guzma (Trainer)", "n.png", "Draw25"));

        Items.add(new AlrivioItem(16, "img26.png", "Ruby (Trainer)", "n.png", "Draw26"));

        Items.add(new AlrivioItem(17, "img27.png", "Spark (Trainer)", "e.png", "Draw27"));

        Items.add(new AlrivioItem(18, "img28.png", "Gary Oak (Trainer)", "n.png", "Draw28"));

        Items.add(new AlrivioItem(19, "img29.png", "Zinnia(Trainer)", "n.png", "Draw29"));

        Items.add(new AlrivioItem(30, "img30.png", "Green Oak(Trainer)", "n.png", "Draw30"));

        Items.add(new AlrivioItem(31, "img31.png", "Pikachu", "e.png", "Draw31"));

        // Position 32 in the list has id 2, so a lookup must go by id and never by index.
        Items.add(new AlrivioItem(2, "img32.png", "Mega Lucario", "e.png", "Draw32"));

        Items.add(new AlrivioItem(3, "img33.png", "Mega Mawile", "e.png", "Draw33"));

        Items.add(new AlrivioItem(4, "img34.png", "Mega Absol", "n.png", "Draw34"));

        Items.add(new AlrivioItem(5, "img35.png", "Mega Blaziken", "n.png", "Draw35"));

        Items.add(new AlrivioItem(6, "img36.png", "Mega Altaria", "e.png", "Draw36"));

        Items.add(new AlrivioItem(7, "img37.png", "Primal Groudon", "h.png", "Draw37"));

        Items.add(new AlrivioItem(8, "img38.png", "Mega Latias", "n.png", "Draw38"));

        Items.add(new AlrivioItem(39, "img39.png", "Mega Banette", "n.png", "Draw39"));

        Items.add(new AlrivioItem(40, "img40.png", "Mega Skeptile", "n.png", "Draw40"));

        Items.add(new AlrivioItem(41, "img41.png", "Mega Swampert", "n.png", "Draw41"));

        Items.add(new AlrivioItem(42, "img42.png", "Mega Kyogre", "n.png", "Draw42"));

        // The title "Mega Blaziken" also appears at img35 with id 5, so titles are not unique; ids
        // 1 to 44 each occur exactly once.
        Items.add(new AlrivioItem(43, "img43.png", "Mega Blaziken", "h.png", "Draw43"));

        Items.add(new AlrivioItem(44, "img44.png", "Mega Mewtwo", "e.png", "Draw44"));
    }

    public static AlrivioItem GetbyId(int Id)
    {
        AlrivioItem item = null;

        // Linear scan that stops at the first entry whose Id matches; it needs LoadModel to have
        // filled Items first.
        for(AlrivioItem s: Items)

            if (s.Id == Id) {
                item = s;
                break;
            }
        // Stays null when no entry matches, for example for id 0 or 45.
        return item;
    }

}
