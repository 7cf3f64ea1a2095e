/*
 * Holds one player's id, name, vote and team name, all strings set at construction and each
 * readable through its getter.
 */
package com.telnono.top_dog;

public class PlayerPercentageModel {
    private String id, playersName, vote, teamname;

    public PlayerPercentageModel(String id, String playersName, String vote, String teamname) {
        this.id = id;
        this.playersName = playersName;
        this.vote = vote;
        this.teamname = teamname;
    }

    public String getId() {
        return id;
    }

    public String getPlayersName() {
        return playersName;
    }

    /**
     * The vote stays text; callers must parse it before doing arithmetic on it.
     */
    public String getVote() {
        return vote;
    }

    public String getTeamname() {
        return teamname;
    }
}
