/*
 * Describes a group address by number, three-level form, name and DPT; getFullLabel joins the last
 * three without separators.
 */
package de.raldatia.datapool.interfaces;

import de.raldatia.Exceptions.NotImplementedException;

public interface GroupAddress {
    int getAddress() throws NotImplementedException;

    String get3LevelAddress();

    String getName();

    String getDpt();
    default String getFullLabel(){
        return get3LevelAddress()
                + getName()
                + getDpt();
    }

    @Override
    String toString();
}
