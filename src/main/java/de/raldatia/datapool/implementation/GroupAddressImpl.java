package de.raldatia.datapool.implementation;

import de.raldatia.datapool.interfaces.GroupAddress;

/**
 * Two group addresses are equal when their 3-level addresses are, whatever their names, so a
 * telegram's address matches the one read from the group address file.
 */
public class GroupAddressImpl implements GroupAddress {
    private final String address3Level;
    private final String name;
    private final String dpt;

    public GroupAddressImpl(String address3Level, String name, String dpt) {
        this.address3Level = address3Level;
        this.name = name;
        this.dpt = dpt;
    }

    // Hauptgruppe, Mittelgruppe und Untergruppe als 16-Bit-Adresse, z.B. 1/1/1 -> 2305
    @Override
    public int getAddress() {
        String[] parts = address3Level.split("/");
        return Integer.parseInt(parts[0]) << 11 | Integer.parseInt(parts[1]) << 8 | Integer.parseInt(parts[2]);
    }

    @Override
    public String get3LevelAddress() {
        return address3Level;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDpt() {
        return dpt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupAddress other && address3Level.equals(other.get3LevelAddress());
    }

    @Override
    public int hashCode() {
        return address3Level.hashCode();
    }

    @Override
    public String toString() {
        return (address3Level + " " + name).trim();
    }
}
