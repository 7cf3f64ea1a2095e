package com.telnono.top_dog.Model;

public class SecondTeamModel {
    private String id, playersName;

    public SecondTeamModel(String id, String playersName) {
        this.id = id;
        this.playersName = playersName;
    }

    public String getPlayersName() {
        return playersName;
    }
}
