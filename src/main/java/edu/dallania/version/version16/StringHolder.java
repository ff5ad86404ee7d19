/*
 * Mutable holder that pairs a username with its score and rank, all three kept as strings.
 */
package edu.dallania.version.version16;

public class StringHolder {
    public String username, score, rank;

    public StringHolder(String username, String score, String rank) {
        this.username = username;
        this.score = score;
        this.rank = rank;
    }
}
