/*
 * Adds a telegram's raw and interpreted payload and a response flag.
 */
package de.raldatia.datapool.interfaces;

public interface GroupAddressValueTelegram<T> extends GroupAddressTelegram{
    String getInterpretedValue();

    byte[] getRawValue();

    T getValue();

    boolean isResponse();

}
