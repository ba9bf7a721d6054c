/*
 * Holds one data string, fixed at construction and returned unchanged.
 */
package de.raldatia.analysis;

public class Payload {
    private final String data;

    public Payload(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
