/*
 * Mutable joke record filled from the jokes table; setters return this so a cursor row can be
 * copied in one chain.
 */
package org.galrano.echameunchiste;

public class Joke {
    private int id = 0;
    /**
     * Content flags are kept as 0 or 1 to match the integer columns, and each is method compares
     * with 1.
     */
    private int political = 0;
    private int offensive = 0;
    private int racist = 0;
    private String text;
    private int timesViewed = 0;
    private boolean favorite = false;
    private String alias;

    public int getId() {
        return id;
    }

    public Joke setId(String id) {
        // Parses the id from text, since getRandomJoke reads it with getString; a non-numeric
        // string throws NumberFormatException.
        this.id = Integer.parseInt(id);
        return this;
    }

    public boolean isPolitical() {
        return political == 1;
    }

    public Joke setPolitical(boolean political) {
        this.political = political ? 1 : 0;
        return this;
    }

    public boolean isOffensive() {
        return offensive == 1;
    }

    public Joke setOffensive(boolean offensive) {
        this.offensive = offensive ? 1 : 0;
        return this;
    }

    public boolean isRacist() {
        return racist == 1;
    }

    public Joke setRacist(boolean racist) {
        this.racist = racist ? 1 : 0;
        return this;
    }

    public String getText() {
        return text;
    }

    public Joke setText(String text) {
        this.text = text;
        return this;
    }

    public Joke setTimesViewed(int viewed) {
        this.timesViewed = viewed;
        return this;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public Joke setFavorite(boolean isFavorite) {
        this.favorite = isFavorite;
        return this;
    }

    public Joke setAlias(String alias) {
        this.alias = alias;
        return this;
    }
}
