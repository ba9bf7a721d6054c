/*
 * Holds one address string, fixed at construction and returned unchanged.
 */
package de.raldatia.analysis;

public class Adress {
    private final String adress;

    public Adress(String adress) {
        this.adress = adress;
    }

    public String getAdress() {
        return adress;
    }
}
