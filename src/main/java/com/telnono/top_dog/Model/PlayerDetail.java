/*
 * Holds a match's text sections (injured, pitchReport, squads, fantasyTips, matchDetails,
 * precited) plus each team's image and list of names. No constructor or setter assigns them, so
 * each getter returns null until something such as a JSON converter fills the field.
 */
package com.telnono.top_dog.Model;

import java.util.List;

public class PlayerDetail {
    private String injured, pitchReport, squads, fantasyTips, matchDetails, precited, team1_image, team2_image;
    private List<String> team1, team2;

    public String getInjured() {
        return injured;
    }

    public String getPitchReport() {
        return pitchReport;
    }

    public String getSquads() {
        return squads;
    }

    public String getFantasyTips() {
        return fantasyTips;
    }

    public String getMatchDetails() {
        return matchDetails;
    }

    public String getPrecited() {
        return precited;
    }

    public String getTeam1_image() {
        return team1_image;
    }

    public String getTeam2_image() {
        return team2_image;
    }

    public List<String> getTeam1() {
        return team1;
    }

    public List<String> getTeam2() {
        return team2;
    }
}
