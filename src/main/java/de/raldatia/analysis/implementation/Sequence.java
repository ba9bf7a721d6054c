/*
 * Pattern spanning from a start telegram to an end telegram, with its duration fixed at
 * construction from the two telegrams' sending times.
 */
package de.raldatia.analysis.implementation;

import de.raldatia.analysis.Telegram;

import java.sql.Time;

public class Sequence extends Pattern {
    private Telegram startTelegram;
    private Telegram endTelegram;
    private Time duration;

    /**
     * Both telegrams and their sending times must be non-null. A 5.5 second gap gives a Time of
     * 5500 ms, and an end before the start gives a negative count.
     */
    public Sequence(String ID, Telegram startTelegram, Telegram endTelegram) {
        super(ID);
        this.startTelegram = startTelegram;
        this.endTelegram = endTelegram;
        // Milliseconds from the start to the end telegram's sending time
        this.duration = new Time(endTelegram.getSendingTime().getTime() - startTelegram.getSendingTime().getTime());
    }

    public Telegram getStartTelegram() {
        return this.startTelegram;
    }

    public Telegram getEndTelegram() {
        return this.endTelegram;
    }

    public Time getDuration() {
        return duration;
    }

}
