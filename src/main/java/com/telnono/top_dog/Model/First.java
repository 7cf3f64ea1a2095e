/*
 * Holds a player's id and name; only the name can be read back.
 */
package com.telnono.top_dog.Model;

public class First {
    private String id, playersName;

    public First(String id, String playersName) {
        this.id = id;
        this.playersName = playersName;
    }

    public String getPlayersName() {
        return playersName;
    }
}
