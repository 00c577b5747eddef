/*
 * One favs row: the id of the saved joke paired with the user-given alias shown in the favorites
 * list.
 */
package org.galrano.echameunchiste;

public class FavoriteEntry {
    private int id = 0;
    private String alias = "";

    public FavoriteEntry(int _id, String alias) {
        this.id = _id;
        this.alias = alias;
    }

    public int getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }
}
