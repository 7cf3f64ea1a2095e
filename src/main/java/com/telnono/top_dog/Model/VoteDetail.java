/*
 * Holds a player's id, name and vote as strings; name and vote are readable, and VoteDetail2
 * reuses it unchanged.
 */
package com.telnono.top_dog.Model;

public class VoteDetail {
    private String id, playersName, vote;

    public VoteDetail(String id, String playersName, String vote) {
        this.id = id;
        this.playersName = playersName;
        this.vote = vote;
    }

    public String getPlayersName() {
        return playersName;
    }

    public String getVote() {
        return vote;
    }
}
