/*
 * A telegram history that adds one operation, save, taking no arguments.
 */
package de.raldatia.datapool.interfaces;

public interface Datapool extends TelegramHistory {
    void save();
}
