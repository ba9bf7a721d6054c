/*
 * Base type for a telegram that holds an ID, a sending time, a source address, a destination
 * address and a payload. All five are fixed by the constructor and exposed only through getters.
 * Subclasses such as Twin and Various extend it through their constructors.
 */
package de.raldatia.analysis;

import java.sql.Timestamp;
import java.util.Objects;

public abstract class Telegram {

    private String ID;
    private Timestamp sendingTime;
    private SourceAdress sourceAdress;
    private DestinationAdress destinationAdress;
    private Payload payload;

    public Telegram(String ID, Timestamp sendingTime, SourceAdress sourceAdress, DestinationAdress destinationAdress, Payload payload) {
        this.ID = ID;
        this.sendingTime = sendingTime;
        this.sourceAdress = sourceAdress;
        this.destinationAdress = destinationAdress;
        this.payload = payload;
    }

    public String getID() {
        return ID;
    }

    public Timestamp getSendingTime() {
        return sendingTime;
    }

    public SourceAdress getSourceAdress() {
        return sourceAdress;
    }

    public DestinationAdress getDestinationAdress() {
        return destinationAdress;
    }

    public Payload getPayload() {
        return payload;
    }

    /**
     * Equal only when source, destination and payload are the very same objects, compared with ==.
     * ID and sending time are ignored, so two telegrams sent at different times can be equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Telegram)) {
            return false;
        }
        Telegram other = (Telegram) o;

        return ((other.sourceAdress == this.sourceAdress) &&
                (other.destinationAdress == this.destinationAdress) &&
                (this.payload == other.payload));
    }

    public int hashCode() {
        // Hashes the three fields that equals compares, so telegrams that are equal under equals
        // share a hash.
        return Objects.hash(sourceAdress, destinationAdress, payload);
    }

    public String toString() {
        // Calls getters on both addresses and the payload, so a null in any of them throws
        // NullPointerException.
        return "TICKET ID: " + this.ID + "\n SendingTime: " + this.sendingTime + "\n SourceAdress: " + this.sourceAdress.getAdress() + "\n DestinationAdress: " + this.destinationAdress.getAdress() + "\n Payload: " + this.payload.getData();
    }
}
