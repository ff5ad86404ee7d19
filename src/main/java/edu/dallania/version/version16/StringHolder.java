package edu.dallania.version.version16;

public class StringHolder {
    public String first, second, third;

    public StringHolder(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
